package app.download

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Downloads URLs into [cacheDir], reporting progress every [intervalMillis]; its client keeps each
 * body in the cache while it is read.
 */
class DownloadManager(val cacheDir: File, private val intervalMillis: Int = 500) {
    val cache = DownloadCache(cacheDir)

    /**
     * A network interceptor sees every hop and the body as sent, before the client decodes gzip.
     */
    val client: OkHttpClient = OkHttpClient.Builder().addNetworkInterceptor(cache.interceptor).build()

    /** Downloads [url] on the IO threads; [onResult] gets each progress report, the last one COMPLETED or FAILED. */
    suspend fun download(url: String, useCache: Boolean = true, onResult: (DownloadProgress) -> Unit): DownloadResult =
        withContext(Dispatchers.IO) { DownloadTask(this@DownloadManager, url, useCache, onResult, intervalMillis).download(this) }
}
