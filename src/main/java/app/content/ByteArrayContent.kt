/*
 * Serves a caller-supplied byte array as response content. The headers are built once when the
 * object is made, and each toChannel call wraps the same array.
 */
package app.content

import bytes.wrapBytes
import channel.channelOf
import http.Headers
import http.buildHeaders
import request.Request

class ByteArrayContent(
    override val request: Request,
    mimeType: String,
    extraHeaders: Headers = Headers.empty(),
    private val bodyBytes: ByteArray,
    statusCode: Int = 200
) : OutgoingContent {

    override val headers: Headers = buildHeaders {
        appendAll(extraHeaders)
        // The length is read when the object is built, so changing the array afterwards would make
        // the header disagree with the channel.
        append("content-length", "${bodyBytes.size}")
        append("content-type", mimeType)
    }
    override val status: Int = statusCode

    override fun toChannel() = channelOf(wrapBytes(bodyBytes))
}
