package database.entities

/** A cache entry that was requested, by the request's SHA-256, under a batch; id 0 gets a new one. */
data class RequestedEntry(
    val id: Long = 0,
    val requestSha256: String,
    val requestedKey: String,
    val batchId: Long,
)
