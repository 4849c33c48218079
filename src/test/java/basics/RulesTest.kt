/*
 * Checks assorted helpers against exact values: ContentEncoding lookups, LongMath overflow
 * handling, LongProgressionIterator, ClientOptions defaults, StatusCodeRange, TransportFactory and
 * resolveLong.
 */
package basics

import app.cache.store.ContentEncoding
import app.parse.NumberResolver
import app.parse.resolveLong
import app.range.LongProgressionIterator
import app.richtext.Status
import app.settings.ClientOptions
import http.status.StatusCodeRange
import numeric.longmath.LongMath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import transport.HttpTransport
import transport.TransportFactory
import transport.WebSocketTransport

class RulesTest {
    @Test
    fun looksUpContentEncodings() {
        assertEquals(ContentEncoding.GZIP, ContentEncoding.fromValue("gzip"))
        // fromValue is case-sensitive, so 'GZIP' falls back to NONE, while fromValueOrNull gives
        // null for an unknown name.
        assertEquals(ContentEncoding.NONE, ContentEncoding.fromValue("GZIP"))
        assertEquals(null, ContentEncoding.fromValueOrNull("br"))
        // parseList drops the ';q=1' parameter and the unknown 'br', and null input gives [NONE].
        assertEquals(listOf(ContentEncoding.GZIP), ContentEncoding.parseList("gzip;q=1, br"))
        assertEquals(listOf(ContentEncoding.NONE), ContentEncoding.parseList(null))
    }

    @Test
    fun longMathOverflowAndWidePaths() {
        // safeMultiply gives 0 on overflow, including MIN_VALUE * -1, whereas multiplyAdd throws.
        assertEquals(0L, LongMath.safeMultiply(Long.MAX_VALUE, 2))
        assertEquals(0L, LongMath.safeMultiply(Long.MIN_VALUE, -1))
        // 2 * 5 + (-3) = 7.
        assertEquals(7L, LongMath.multiplyAdd(2, 5, -3))
        assertThrows(ArithmeticException::class.java) { LongMath.multiplyAdd(Long.MAX_VALUE, 2, 0) }
        // 2^62 * 6 overflows a long; divided by 4 it is 6 * 2^60 again
        val wide = LongMath.multiplyDivideRemainder(1L shl 62, 6, 4)
        assertEquals(6L shl 60, wide.quotient)
        assertEquals(0L, wide.remainder)
        val negative = LongMath.multiplyDivideRemainder(-(1L shl 62), 6, 5)
        // Built so nothing overflows. With q = 2^62, q / 5 * 6 plus (q % 5) * 6 / 5, and 2^62 mod
        // 5 is 4, so 24 / 5 = 4 is added. The quotient truncates toward zero.
        assertEquals(-((1L shl 62) / 5 * 6 + (1L shl 62) % 5 * 6 / 5), negative.quotient)
        // MAX_VALUE * 4 divided by 1 can't fit in a long, so it throws.
        assertThrows(ArithmeticException::class.java) { LongMath.multiplyDivideRemainder(Long.MAX_VALUE, 4, 1) }
        assertEquals(26L, LongMath.divideFractions(3, 10, -4, 1))
        // Three billion is above Int.MAX_VALUE and saturates to it.
        assertEquals(Int.MAX_VALUE, LongMath.toIntSaturated(3_000_000_000))
    }

    @Test
    fun longProgressionStopsAtLast() {
        // From 1 to 5 by 2 gives 1, 3 and 5, then throws; a start above the end gives nothing.
        val it = LongProgressionIterator(1, 5, 2)
        assertEquals(listOf(1L, 3L, 5L), it.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { it.nextLong() }
        assertFalse(LongProgressionIterator(5, 1, 1).hasNext())
    }

    @Test
    fun clientOptionsDefaults() {
        val options = ClientOptions.getDefault()
        assertTrue(options.isFollowRedirects && options.isUseCookies && options.isUseCache && options.isVerifyHost)
        assertFalse(options.isLogging || options.isDebugMode || options.isVerbose || options.isTracing)
        assertEquals(1000, options.limits.connectTimeout)
        assertEquals(4000, options.limits.readTimeout)
        assertEquals(Charsets.ISO_8859_1, options.limits.charset)
        // getDefault returns the same instance each call, while a freshly built options object has
        // its own resolver.
        assertSame(options, ClientOptions.getDefault())
        assertNotSame(options.resolver, ClientOptions.Builder.create().build().resolver)
    }

    @Test
    fun statusCodeRangeMatchesCodeAndOneBelow() {
        val range = StatusCodeRange()
        // With a status of 199, codes 199 and 200 match and 201 doesn't; an argument that isn't a
        // Status never matches.
        val status = Status { 199 }
        assertTrue(range.matches(200, status))
        assertTrue(range.matches(199, status))
        assertFalse(range.matches(201, status))
        assertFalse(range.matches(200, "not a status"))
    }

    @Test
    fun transportFactoryPicksTransport() {
        assertTrue(TransportFactory.create(true) is WebSocketTransport)
        assertTrue(TransportFactory.create(false) is HttpTransport)
    }

    @Test
    fun resolveLongFallsBackToResolver() {
        // '42' parses directly; 'abc' falls back to the resolver, which gives its length 3; empty
        // text gives 0.
        val resolver = NumberResolver { it.length.toLong() }
        assertEquals(42L, resolver.resolveLong("42"))
        assertEquals(3L, resolver.resolveLong("abc"))
        assertEquals(0L, resolver.resolveLong(""))
    }
}
