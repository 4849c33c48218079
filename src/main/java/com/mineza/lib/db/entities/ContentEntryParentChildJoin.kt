package com.mineza.lib.db.entities

/** Puts a content entry under a parent entry. */
data class ContentEntryParentChildJoin(
    val cepcjParentContentEntryUid: Long = 0,
    val cepcjChildContentEntryUid: Long = 0,
    val cepcjUid: Long = 0,
)
