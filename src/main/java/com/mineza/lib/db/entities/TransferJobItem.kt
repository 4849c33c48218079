/*
 * Row of the TransferJobItem table; TransferJobItemDao binds fields in declaration order, with a
 * zero tjiUid as NULL.
 */
package com.mineza.lib.db.entities

data class TransferJobItem(
    val tjiUid: Int = 0,
    val tjiTjUid: Int = 0,
    val tjiTotalSize: Long = 0,
    val tjiSrc: String? = null,
    val tjiDest: String? = null,
    val tjiType: Int = 0,
    val tjiStatus: Int = 0,
    val tjiTableId: Int = 0,
    val tjiEntityUid: Long = 0,
)
