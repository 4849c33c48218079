package app.transfer

/** What to transfer: each item's source, destination, size when known, and the entity it is for. */
class TransferRequest {
    /**
     * A null totalSize means the size is unknown, not zero.
     */
    data class Item(
        val sourceUri: String,
        val destination: String? = null,
        val totalSize: Long? = null,
        val entityUid: Long = 0,
        val tableId: Int = 0,
    )
}
