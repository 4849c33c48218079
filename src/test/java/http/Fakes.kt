package http

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Job

/** An engine that only has a coroutine context; the call context is built from it. */
object FakeEngine : HttpClientEngine {
    /**
     * The only member used; any other member throws NotImplementedError when reached.
     */
    override val coroutineContext = Job()
    override val config get() = TODO()
    override val dispatcher get() = TODO()
    @InternalAPI override suspend fun execute(data: io.ktor.client.request.HttpRequestData) = TODO()
    override fun close() {}
}

/** A response that only has its body channel. */
@OptIn(InternalAPI::class)
class FakeResponse(override val rawContent: ByteReadChannel) : HttpResponse() {
    /**
     * Every getter but rawContent throws NotImplementedError, so only the body channel can be
     * read.
     */
    override val call get() = TODO()
    override val status get() = TODO()
    override val version get() = TODO()
    override val requestTime get() = TODO()
    override val responseTime get() = TODO()
    override val headers get() = TODO()
    override val coroutineContext get() = TODO()
}
