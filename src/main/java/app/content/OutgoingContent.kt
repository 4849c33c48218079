package app.content

import http.Headers
import io.ktor.utils.io.ByteReadChannel
import request.Request

/**
 * Content to send, carrying its request, headers and status code, and its body as a channel.
 */
interface OutgoingContent {

    val request: Request

    val headers: Headers

    /**
     * The status code to send along with headers.
     */
    val status: Int

    fun toChannel(): ByteReadChannel
}
