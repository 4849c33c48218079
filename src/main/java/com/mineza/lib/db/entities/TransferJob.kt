/*
 * Row of the TransferJob table; TransferJobDao binds a zero tjUid as NULL.
 */
package com.mineza.lib.db.entities

data class TransferJob(
    val tjUid: Int = 0,
    val tjType: Int = 0,
    val tjStatus: Int = 0,
    val tjTableId: Int = 0,
    val tjEntityUid: Long = 0,
    val tjTimeCreated: Long = 0,
    val tjTotalBytes: Long = 0,
)
