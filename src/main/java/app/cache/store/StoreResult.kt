package app.cache.store

import app.content.OutgoingContent
import request.OutgoingRequest

/**
 * 缓存存储结果, 包含了 cache 层的 状态标识 (eg, lockId)
 **/
data class StoreResult(
    val urlKey:String,
    private val request: OutgoingRequest,
    private val response: OutgoingContent,
    val integrity: String,
    val storageSize: Long,
    val lockId: Long,
)
