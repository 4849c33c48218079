package response

import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining

// Reads the remaining body channel into memory; this consumes the channel.
suspend fun readResponseBytes(response: StreamingResponse): ByteResponse {
    val channel = response.rawResponse.content
    val packet = channel.readRemaining()
    val bytes = packet.readBytes()

    // rawResponse is kept, but its content channel is now drained; callers must read body.
    return ByteResponse(
        url = response.url,
        status = response.status,
        rawResponse = response.rawResponse,
        body = bytes
    )
}
