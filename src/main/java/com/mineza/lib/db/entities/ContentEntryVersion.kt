package com.mineza.lib.db.entities

/** One version of a content entry, with the manifest it is fetched by. */
data class ContentEntryVersion(val cevUid: Long = 0, val cevManifestUrl: String? = null)
