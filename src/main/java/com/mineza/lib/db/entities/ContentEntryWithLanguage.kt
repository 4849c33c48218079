/*
 * Serializable ContentEntry subclass that adds an optional Language to each entry.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ContentEntryWithLanguage : ContentEntry() {

    /**
     * Null when no language is set.
     */
    var language: Language? = null

}
