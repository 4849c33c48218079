package streams

import app.cache.store.ContentEncoding
import java.io.InputStream
import java.util.zip.GZIPInputStream
import okhttp3.Response

/** The response body's bytes as they come, or null when it has no body. */
fun Response.bodyStream(): InputStream? = body?.byteStream()

/** [input] decoded from [encoding]. */
fun decodingStream(input: InputStream, encoding: ContentEncoding): InputStream = when (encoding) {
    // GZIPInputStream reads the gzip header when it is built, so this can block or throw
    // IOException.
    ContentEncoding.GZIP -> GZIPInputStream(input)
    ContentEncoding.NONE -> input
}
