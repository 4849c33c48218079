package com.mineza.lib.db.entities

/** The picture of the content entry with the same uid. */
data class ContentEntryPicture2(val cepUid: Long = 0, val cepPictureUri: String? = null)
