package app.download

import app.cache.store.ContentEncoding
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import naming.fileNameOf
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import okio.sink

/**
 * Keeps each successful response body in [dir] as it is read, as it came over the network (gzip
 * bytes stay encoded), under the URL that the call asked for (after redirects, too); [interceptor]
 * does the keeping for the client it is added to.
 */
class DownloadCache(private val dir: File) {
    /**
     * Concurrent because the interceptor writes on the client's threads while findByUrl can read
     * from others.
     */
    private val entries = ConcurrentHashMap<String, Entry>()

    class Entry(private val filePath: String, private val totalBytes: Long) {
        fun filePath(): String? = filePath

        /** The body's full size, or -1 when the server did not say. */
        fun totalBytes(): Long = totalBytes
    }

    fun findByUrl(url: String): Entry? = entries[url]

    val interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // The call's own request, not this hop's, so every hop of a redirect is kept under the URL
        // asked for.
        val url = chain.call().request().url.toString()
        // An unsuccessful response (a redirect hop too) is not kept, and drops the URL's entry:
        // a download that ends on it fails.
        if (!response.isSuccessful) return@Interceptor response.also { entries.remove(url) }
        // Without a body nothing is kept, and an earlier entry for the URL stays.
        val body = response.body ?: return@Interceptor response
        // Any encoding but NONE marks the file name as encoded, because the bytes are kept as
        // received.
        val encoded = ContentEncoding.fromValue(response.header("content-encoding")) != ContentEncoding.NONE
        val file = File(dir.apply { mkdirs() }, fileNameOf(url, encoded))
        val copy = file.sink().buffer()
        // Registered before the body is read, so findByUrl can give a file still being written;
        // the length is -1 when unknown.
        entries[url] = Entry(file.path, body.contentLength())
        val source = object : ForwardingSource(body.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                if (count == -1L) {
                    // End of body: closes the file, and close() closing it again has no further
                    // effect.
                    copy.close()
                } else {
                    // The bytes just read are the last count bytes of sink; copying leaves them in
                    // sink for the caller.
                    sink.copyTo(copy.buffer, sink.size - count, count)
                    // Writes full segments out now, so the copy does not pile up in memory.
                    copy.emitCompleteSegments()
                }
                return count
            }

            override fun close() {
                copy.close()
                super.close()
            }
        }
        // The same content type and length as the network body, so callers see the size the server
        // gave.
        response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), body.contentLength())).build()
    }
}
