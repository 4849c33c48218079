/*
 * Pairs an entry URL with the id of the lock to remove.
 */
package app.cache.store

data class RemoveLockRequest(val url: String, val lockId: Long)
