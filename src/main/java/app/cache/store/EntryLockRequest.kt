package app.cache.store

/**
 * @param url 条目 URL
 */
data class EntryLockRequest(val url: String, val remark: String = "")
