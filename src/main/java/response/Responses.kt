package response

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI

/** A response whose body is still to be read from [rawResponse]. */
class StreamingResponse(val url: String, val status: HttpStatusCode, val rawResponse: HttpResponse)

/** A response with its body read into memory. */
class ByteResponse(val url: String, val status: HttpStatusCode, val rawResponse: HttpResponse, val body: ByteArray)

/** The body channel of a raw response. */
@OptIn(InternalAPI::class)
internal val HttpResponse.content: ByteReadChannel get() = rawContent
