package resources

import dev.icerock.moko.resources.StringResource

/** The string [key] of the app's one bundle, localization/app_mokoBundle.properties. */
fun bundled(key: String): StringResource =
    StringResource(SharedStrings::class.java.classLoader, "localization/app_mokoBundle", key)
