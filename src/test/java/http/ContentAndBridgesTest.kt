/*
 * Checks small adapters one call at a time: content classes that fill in length and type headers,
 * default-argument bridges on the cache, fetch and compress interfaces, header helpers, the
 * call-context builder and response byte reading. Each bridge test passes a recording lambda plus
 * an integer mask, then compares what the lambda received with what was passed. That comparison
 * shows which mask bit swaps which argument for its default. Each test builds its own inputs; the
 * shared request and done() hold no state.
 */
package http

import app.compress.CompressEvent
import app.compress.CompressResult
import app.compress.Compressor
import app.compress.HeaderUtils
import app.content.ByteArrayContent
import app.content.TextContent
import app.coroutines.CoroutineContexts
import cache.fetch.Fetcher
import cache.policy.CacheControl
import cache.policy.CacheFetcher
import cache.policy.CachePolicy
import cache.policy.CacheResult
import cache.policy.FreshnessValidator
import com.mineza.core.domain.compress.CompressParams
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.UnsafeHeaderException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import request.Request
import response.StreamingResponse
import response.readResponseBytes

class ContentAndBridgesTest {
    /**
     * Passed wherever a Request is required; no test reads anything from it.
     */
    private val request = object : Request {}

    /**
     * A continuation that ignores whatever it is resumed with. It fills the continuation slot of
     * the suspend bridges below, so they can be called from plain test code.
     */
    private fun done() = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun contentLengthCountsBytesAndChannelYieldsBody() = runBlocking {
        val text = TextContent(request, "text/plain", buildHeaders { append("X-Id", "1") }, body = "é!")
        // Content-Length counts UTF-8 bytes, not characters: "é" takes two bytes and "!" one, so
        // the two-character body gives 3.
        assertEquals("3", text.headers.get("Content-Length"))
        assertEquals("1", text.headers.get("x-id"))
        // Lookups ignore case, but names() lists the caller's header as written first, then the
        // added content-length and content-type in lower case.
        assertEquals(listOf("X-Id", "content-length", "content-type"), text.headers.names().toList())
        assertArrayEquals("é!".toByteArray(), text.toChannel().readRemaining().readByteArray())
        val bytes = ByteArrayContent(request, "application/octet-stream", bodyBytes = byteArrayOf(1, 2), statusCode = 201)
        assertEquals("2", bytes.headers.get("content-length"))
        // The status comes from statusCode, and the channel replays the given bytes unchanged.
        assertEquals(201, bytes.status)
        assertArrayEquals(byteArrayOf(1, 2), bytes.toChannel().readRemaining().readByteArray())
    }

    @Test
    fun cacheBridgesParseMaskedArguments() {
        var seen: List<Any?> = emptyList()
        // Records the arguments the bridge finally hands on and returns null, so each call below
        // can be checked through seen.
        val fetcher = CacheFetcher { a, policy, b, control, sent, received -> seen = listOf(policy, control, sent, received); null }
        val withHeader = buildHeaders { append("Cache-Control", "max-age=60, no-cache, private=\"x\"") }
        // Mask bits 0x2 and 0x8 are set. The policy argument is rebuilt from withHeader's
        // Cache-Control: the valueless no-cache maps to null and the quoted value is unquoted.
        // Control stays null, and the two times pass through as given.
        CacheFetcher.CacheFetcherDefaults.fetch(fetcher, withHeader, null, Headers.empty(), null, 1L, 2L, 0x2 or 0x8, null)
        assertEquals(listOf(CachePolicy(mapOf("max-age" to "60", "no-cache" to null, "private" to "x")), null, 1L, 2L), seen)

        val control = CacheControl.parse("no-store")
        // With mask 0 nothing is replaced: the null policy and the given control reach the fetcher
        // as passed.
        CacheFetcher.CacheFetcherDefaults.fetch(fetcher, withHeader, null, Headers.empty(), control, 1L, 2L, 0, null)
        assertEquals(listOf(null, control, 1L, 2L), seen)
        // A non-null last argument makes the bridge throw UnsupportedOperationException instead of
        // calling the fetcher.
        assertThrows(UnsupportedOperationException::class.java) {
            CacheFetcher.CacheFetcherDefaults.fetch(fetcher, withHeader, null, withHeader, null, 0, 0, 0, Any())
        }

        var stale: Boolean? = null
        var parsed: CacheControl? = null
        val validator = FreshnessValidator { _, _, c, allowStale -> parsed = c; stale = allowStale; true }
        // Bit 0x4 builds the CacheControl from the headers, and bit 0x8 turns the passed true for
        // allowStale into false.
        FreshnessValidator.FreshnessValidatorDefaults.validate(validator, 5, withHeader, null, true, 0x4 or 0x8, null)
        assertEquals(false, stale)
        // Spacing after commas and quotes around values do not matter, so the control parsed from
        // the header equals one parsed from the bare string.
        assertEquals(CacheControl.parse("max-age=60,no-cache,private=x"), parsed)
        // With no Cache-Control header, bit 0x4 yields a null control; without bit 0x8 the passed
        // true reaches the validator unchanged.
        FreshnessValidator.FreshnessValidatorDefaults.validate(validator, 5, Headers.empty(), null, true, 0x4, null)
        assertNull(parsed)
        assertEquals(true, stale)

        var proxy: String? = "unset"
        val plain = Fetcher { _, _, host -> proxy = host; Unit }
        // Bit 0x4 replaces the host argument "proxy" with null before the lambda sees it.
        Fetcher.FetcherDefaults.fetch(plain, null, "u", "proxy", done(), 0x4, null)
        assertNull(proxy)
    }

    @Test
    fun compressDefaultsAndOriginalLengthHeaders() {
        var args: List<Any?> = emptyList()
        // Captures the four arguments the compress bridge hands on, so each mask can be checked.
        val compressor = Compressor { name, mime, params, callback -> args = listOf(name, mime, params, callback) }
        val callback = Compressor.CompressCallback { _: CompressEvent -> }
        // Mask 6 is 0x2 or 0x4: mime becomes null and params become CompressParams(), while name
        // and callback are kept.
        Compressor.CompressorDefaults.compress(compressor, "tmp", "image/png", CompressParams(1, 1), callback, done(), 6, null)
        assertEquals(listOf("tmp", null, CompressParams(), callback), args)
        // Mask 8 replaces only the callback, with null; the other arguments arrive as passed.
        Compressor.CompressorDefaults.compress(compressor, "tmp", "image/png", CompressParams(1, 1), callback, done(), 8, null)
        assertEquals(listOf("tmp", "image/png", CompressParams(1, 1), null), args)

        // A result of length 2048 gives a single Content-Length-Original value "2048"; a null
        // result gives no header names at all.
        assertEquals(listOf("2048"), HeaderUtils.toOriginalLengthHeaders(CompressResult("f", 2048)).getAll("Content-Length-Original"))
        assertTrue(HeaderUtils.toOriginalLengthHeaders(null).names().isEmpty())
    }

    @Test
    fun reservedHeaderNamesRejectedAllAtOnce() {
        val data = HttpRequestBuilder().apply {
            headers.append("Upgrade", "h2c")
            headers.append("Accept", "*/*")
            headers.append("Transfer-Encoding", "chunked")
        }.build()
        // Both reserved names go into one exception, listed in the order they were appended, and
        // Accept is left out of the message.
        val thrown = assertThrows(UnsafeHeaderException::class.java) { CoroutineContexts.validateReservedNames(data) }
        assertTrue(thrown.message!!.contains("[Upgrade, Transfer-Encoding]"))
        // A request with only allowed headers passes without throwing.
        CoroutineContexts.validateReservedNames(HttpRequestBuilder().apply { headers.append("Accept", "*/*") }.build())
    }

    @Test
    fun callJobIsCancelledWithCallerJob() = runBlocking {
        // Delegates to FakeEngine, whose coroutine context is a Job; building the call context
        // needs only that context.
        val engine = object : HttpClientEngine by FakeEngine {}
        val caller = Job()
        var context: CoroutineContext? = null
        launch(caller) {
            // The cast succeeds only because withCallContext returns the built context here
            // instead of suspending. awaitCancellation then keeps this coroutine alive until
            // caller is cancelled.
            context = suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineContexts.withCallContext(engine, Job(), it) } as CoroutineContext
            awaitCancellation()
        }
        // Lets the launched coroutine run up to awaitCancellation, so context is set before it is
        // read.
        yield()
        val callJob = context!![Job]!!
        assertEquals(CoroutineName("call-context"), context!![CoroutineName])
        assertFalse(callJob.isCancelled)
        // Cancelling the caller's Job reaches the call Job at once, with no suspension in between.
        caller.cancel()
        assertTrue(callJob.isCancelled)
    }

    @Test
    fun responseBodyBytesAreRead() = runBlocking {
        val raw = FakeResponse(ByteReadChannel("body".toByteArray()))
        val read = readResponseBytes(StreamingResponse("http://h/x", HttpStatusCode.OK, raw))
        assertArrayEquals("body".toByteArray(), read.body)
        assertEquals(HttpStatusCode.OK, read.status)
        assertEquals("http://h/x", read.url)
    }
}
