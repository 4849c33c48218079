/*
 * Encodes a string body to bytes once, then builds the headers and a channel from those bytes,
 * with the status defaulting to 200.
 */
package app.content

import bytes.wrapBytes
import channel.channelOf
import http.Headers
import http.buildHeaders
import request.Request

class TextContent(
    override val request: Request,
    mimeType: String,
    extraHeaders: Headers = Headers.empty(),
    statusCode: Int = 200,
    body: String
) : OutgoingContent {

    /**
     * Kotlin's toByteArray encodes as UTF-8 by default, so content-length counts encoded bytes
     * rather than characters: "é" gives 2.
     */
    private val bodyBytes: ByteArray = body.toByteArray()
    override val headers: Headers = buildHeaders {
        appendAll(extraHeaders)
        append("content-length", "${bodyBytes.size}")
        append("content-type", mimeType)
    }
    override val status: Int = statusCode

    /**
     * Each call wraps the same stored bytes.
     */
    override fun toChannel() = channelOf(wrapBytes(bodyBytes))
}
