package di

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

/** Gives the text of string resources in the current locale. */
class Strings {
    /**
     * The text is looked up anew on each call, and nothing is cached here.
     */
    fun getString(resource: StringResource): String = StringDesc.Resource(resource).localized()
}
