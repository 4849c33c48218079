package app.strings

/** A string resource of the app's bundle. */
typealias StringResource = dev.icerock.moko.resources.StringResource
