/*
 * Checks that ContextContinuation reports the context it was given rather than its delegate's, and
 * hands resumeWith results straight to the delegate. callerFrame is the delegate only when the
 * delegate is a coroutine frame. A plain Continuation gives null, and one made by
 * createCoroutineUnintercepted gives itself.
 */
package continuation.delegate

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ContextContinuationTest {
    @Test
    fun reportsOwnContextAndPassesResultsThrough() {
        var received: Result<Any?>? = null
        val delegate = Continuation<Any?>(EmptyCoroutineContext) { received = it }
        val wrapper = ContextContinuation(delegate, CoroutineName("own"))
        assertEquals(CoroutineName("own"), wrapper.context)
        wrapper.resumeWith(Result.success("done"))
        assertEquals(Result.success("done"), received)
        assertNull(wrapper.callerFrame)

        val frame = suspend { 1 }.createCoroutineUnintercepted(delegate)
        assertSame(frame, ContextContinuation(frame, EmptyCoroutineContext).callerFrame)
    }
}
