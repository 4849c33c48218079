package app.cache.store

import app.content.OutgoingContent
import file.LocalPath
import request.OutgoingRequest

/**
 * 用于创建/更新缓存条目的输入模型。
 *
 * @property request 原始请求
 * @property response 要写入缓存的 response
 * @property responseBodyTmpLocalPath 磁盘上 response body 的临时路径，可为 null
 * @property skipChecksumIfProvided 当调用方已提供源内容摘要时跳过完整性计算
 * @property createRetentionLock 是否创建保留锁
 */
data class CacheEntryToStore(
    val request: OutgoingRequest,
    val response: OutgoingContent,
    val responseBodyTmpLocalPath: LocalPath? = null,
    val skipChecksumIfProvided: Boolean = false,
    val createRetentionLock: Boolean = false,
)
