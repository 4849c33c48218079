/*
 * Calls hand-written suspending classes from coroutines. Each source or block yields first, so the
 * suspension path and the resumed path both run, not only a direct return. The tests cover page
 * fetching with a stored page, a failure after suspension, waiting for content, awaiting only
 * Deferred values, range loading into a map, setting a session value before a block, and listing
 * uploaded items.
 */
package coroutines

import app.loader.ContentLoader
import app.pager.PageFetcher
import app.pager.PageSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import pending.resume.PendingProcessor
import range.continuation.RangeLoader
import session.continuation.SessionRunner
import upload.continuation.Uploader

/**
 * The suspend lambdas are cast to plain function types that take the continuation as an extra last
 * parameter.
 */
@Suppress("UNCHECKED_CAST")
class SuspendingOwnersTest {
    @Test
    fun pageFetcherLoadsOnceAndKeepsPageUnderItsKey() = runBlocking {
        val loaded = mutableListOf<Int>()
        val fetcher = PageFetcher(PageSource { i -> yield(); loaded += i; "page$i" })
        // The first fetch under key 'a' loads page 3; the second returns the stored page without
        // loading, and key 'b' with -1 gives the fallback.
        assertEquals("page3", fetcher.fetch("a", "none", 1, 10, 25L))
        assertEquals("page3", fetcher.fetch("a", "none", 0, 10, 0L))
        assertEquals("none", fetcher.fetch("b", "none", -1, 10, 0L))
        // Exactly one load took place.
        assertEquals(listOf(3), loaded)
    }

    @Test
    fun failureAfterSuspensionReachesCaller() = runBlocking {
        val fetcher = PageFetcher(PageSource { yield(); error("offline") })
        // The error, thrown after the yield, still reaches the caller as the original exception.
        val thrown = assertThrows(IllegalStateException::class.java) { runBlocking { fetcher.fetch("a", null, 0, 1, 0L) } }
        assertEquals("offline", thrown.message)
    }

    @Test
    fun contentLoaderWaitsThenAwaitsContent() = runBlocking {
        val content = CompletableDeferred<Any?>()
        launch { yield(); content.complete("body") }
        // content completes only after the launched coroutine runs, so load has to wait; null
        // content gives the fallback.
        assertEquals("body", ContentLoader().load(content, "fallback", 5))
        assertEquals("fallback", ContentLoader().load(CompletableDeferred<Any?>().apply { complete(null) }, "fallback", 1))
    }

    @Test
    fun pendingProcessorAwaitsDeferredOnly() = runBlocking {
        val pending = async { yield(); 7 }
        // A Deferred is awaited, and any other value comes back unchanged.
        assertEquals(7, PendingProcessor().process(pending))
        assertEquals("now", PendingProcessor().process("now"))
    }

    @Test
    fun rangeLoaderKeepsResultUnderKey() = runBlocking {
        val source: suspend (Long, Long) -> Any? = { s, e -> yield(); "$s-$e" }
        // A suspend lambda can be called as a function taking the continuation last, which is how
        // RangeLoader calls it.
        val loader = RangeLoader(source as (Long, Long, Continuation<Any?>) -> Any?)
        val results = mutableMapOf<Any?, Any?>()
        assertEquals("2-9", loader.load(results, "k", 2L, 9L, "empty"))
        assertEquals(mapOf("k" to "2-9"), results)
        // A start above the end gives the empty value.
        assertEquals("empty", loader.load(results, "j", 9L, 2L, "empty"))
    }

    @Test
    fun sessionRunnerSetsValueBeforeBlock() = runBlocking {
        val block: suspend (Any?) -> Any? = { yield(); (it as Map<*, *>)["user"] }
        val session = mutableMapOf<Any?, Any?>()
        // block reads 'user' after yielding, so getting 'ann' shows the value was set before block
        // ran.
        assertEquals("ann", SessionRunner().run(session, "user", "ann", block))
        assertEquals(mapOf("user" to "ann"), session)
    }

    @Test
    fun uploaderListsEachItemSent() = runBlocking {
        val send: suspend (Any?) -> Any? = { yield(); "ok:$it" }
        val uploader = Uploader(send as (Any?, Continuation<Any?>) -> Any?)
        assertEquals("ok:f1", uploader.upload("f1"))
        assertEquals("ok:f2", uploader.upload("f2"))
        // Each item is listed once after its send returns, in call order.
        assertEquals(listOf("f1", "f2"), uploader.uploaded)
    }
}
