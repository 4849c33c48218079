package database.entities

/** A lock that keeps a cache entry from being evicted; lockId 0 gets a new one. */
data class RetentionLock(
    val lockId: Long = 0,
    val lockKey: String,
    val lockRemark: String = "",
)
