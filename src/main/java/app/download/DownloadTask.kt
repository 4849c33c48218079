/*
 * Downloads a URL through the manager's HTTP client, reading the response body only to count its
 * bytes, while a side coroutine reports progress every intervalMillis. It then waits until the
 * manager's cache holds a file whose size matches the total recorded for it, optionally decodes
 * that file into the cache directory, and returns the path. Progress, completion and failure are
 * all reported through onResult. The two atomic counters are shared between the reading loop and
 * the reporting coroutine.
 */
package app.download

import app.cache.store.ContentEncoding
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import naming.fileNameOf
import network.await
import okhttp3.Request
import paths.toK2File
import retry.retry
import streams.bodyStream
import streams.decodingStream

internal class DownloadTask(
    private val manager: DownloadManager,
    private val url: String,
    private val useCache: Boolean,
    private val onResult: (DownloadProgress) -> Unit,
    private val intervalMillis: Int,
) {


    suspend fun download(scope: CoroutineScope): DownloadResult {
        // Starts at 1 rather than 0, so reports sent before the response arrives show 0 of 1.
        val totalBytes = AtomicLong(1)
        val processedBytes = AtomicLong(0)

        // **在协程中启动进度更新任务**
        val progressJob = scope.launch {
            while (isActive) {
                onResult(
                    DownloadProgress(
                        null, null,
                        totalBytes.get(),
                        processedBytes.get(),
                        DownloadProgress.Status.IN_PROGRESS
                    )
                )
                delay(intervalMillis.toLong())
            }
        }
        try {
            val req = Request.Builder()
                .addHeader("accept-encoding", "gzip")
                .url(url)
                .build()
            val call = manager.client.newCall(req)

            val rsp = call.await()

            // Without a content-length header the total becomes -1.
            totalBytes.set(rsp.headers.get("content-length")?.toLong() ?: -1)

            val bufferSize = 8 * 1024
            val buffer = ByteArray(bufferSize)
            rsp.bodyStream()?.use { input ->
                while (true) {
                    // Stops reading once the scope is no longer active, then falls through to the
                    // cache wait.
                    if (!scope.isActive) {
                        break
                    }
                    val count = input.read(buffer)
                    if (count == -1) break
                    // The bytes are only counted, and the buffer contents are dropped.
                    processedBytes.set(processedBytes.get() + count)
                }
            }
            // Stops the periodic reports here so that no IN_PROGRESS event follows the COMPLETED
            // one.
            progressJob.cancel()

            // 等待缓存文件就绪（大小与预期一致）
            val srcFile = suspend {
                // The lookup is repeated through retry while it throws. A file is ready when its
                // length equals the entry's total or the total is not positive. For example, 500
                // of 1000 bytes throws and is retried.
                retry(200, 10) {
                    manager.cache.findByUrl(url)?.let { it.filePath()?.let { path ->
                        val f = File(path)
                        val size = f.length()
                        val total = it.totalBytes()
                        if(total<=0 || size == total)
                            return@retry f
                        throw IllegalStateException("File $path not ready")
                    } } ?:
                    throw IllegalStateException("no filepath for $url")
                }
            }.invoke()
            val encode = ContentEncoding.fromValue(rsp.header("content-encoding"))
            // Decodes only for an encoded response with useCache set. Otherwise the cached file is
            // returned with its encoding, which the caller must still undo.
            val (f, e) = if (encode == ContentEncoding.NONE || !useCache) {
                srcFile to encode
            }else {
                // A decoded copy is written to a file of this name, replacing any existing file
                // with the same name.
                val cacheFile = File(manager.cacheDir, fileNameOf(url, false))
                decodingStream(srcFile.inputStream(), encode).use { input ->
                    cacheFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                cacheFile to ContentEncoding.NONE
            }
            Logger.debug { "DownloadUrl: $url is now accessible on $srcFile" }
            val filePath = f.toK2File().toString()
            onResult(
                DownloadProgress(
                    filePath,
                    null,
                    totalBytes.get(),
                    processedBytes.get(),
                    DownloadProgress.Status.COMPLETED
                )
            )

            return DownloadResult(
                filePath, e
            )
        }catch (e: Throwable) {
            // Cancellation is rethrown without a FAILED report.
            if(e !is CancellationException) {
                Logger.error(e) { "DownloadUrl: $url Fail" }
                onResult(
                    DownloadProgress(
                        null,
                        e.message ?: "Other error",
                        totalBytes.get(),
                        processedBytes.get(),
                        DownloadProgress.Status.FAILED
                    )
                )
            }
            throw e
        } finally {
            // **注意：确保在函数结束时取消进度更新任务**
            progressJob.cancel()
        }
    }
}
