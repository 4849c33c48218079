/*
 * Checks string and URL helpers: path joining, size formatting, parameter and query parsing,
 * relative link resolution, and UrlCodec percent-encoding, including the rejection of malformed
 * escapes.
 */
package basics

import app.strings.WebUtils
import app.url.UrlCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WebUtilsTest {
    @Test
    fun joinsPathsWithOneSlash() {
        // Slashes meeting at a join collapse to one.
        assertEquals("a/b/c", WebUtils.joinPaths("a/", "/b", "c"))
    }

    @Test
    fun formatsSizesByStrictUnit() {
        // A unit is used only when the size is strictly above it. So 1024 stays in bytes, 1536 is
        // 1.5 kB, and 2 MB plus one byte shows as 2.0 MB.
        assertEquals("1024.0 bytes", WebUtils.formatSize(1024))
        assertEquals("1.5 kB", WebUtils.formatSize(1536))
        assertEquals("2.0 MB", WebUtils.formatSize(2 * 1048576L + 1))
    }

    @Test
    fun parsesQuotedParamsAndQueries() {
        // Quotes around a value are removed, and the space after ';' is trimmed.
        assertEquals(mapOf("a" to "x y", "b" to "2"), WebUtils.parseParams("a=\"x y\"; b=2", ';'))
        // '+' decodes to a space, %C3%A9 decodes as UTF-8 é, and a trailing '&' adds no entry.
        assertEquals(mapOf("q" to "a b", "n" to "é"), WebUtils.parseQuery("http://h/p?q=a+b&n=%C3%A9"))
        assertEquals(mapOf("a" to "1", "b" to "2"), WebUtils.parseQuery("a=1&b=2&"))
    }

    @Test
    fun resolvesRelativeLinks() {
        val base = "https://host/dir/sub/page.html?x=1"
        // Absolute links pass through, and '//' takes the base's scheme. '/' paths replace the
        // base path, and '../' climbs from dir/sub to dir. The base's query is dropped.
        assertEquals("ftp://o/x", WebUtils.resolveLink(base, "ftp://o/x"))
        assertEquals("https://cdn/x", WebUtils.resolveLink(base, "//cdn/x"))
        assertEquals("https://host/root", WebUtils.resolveLink(base, "/root"))
        assertEquals("https://host/", WebUtils.resolveLink(base, "/"))
        assertEquals("https://host/dir/img.png", WebUtils.resolveLink(base, "../img.png"))
        assertEquals("https://host/dir/sub/a", WebUtils.resolveLink(base, "./a"))
    }

    @Test
    fun percentEncodesUtf8AndSurrogatePairs() {
        // é takes two UTF-8 bytes and the emoji, a surrogate pair in UTF-16, takes four; '-' stays
        // as it is.
        assertEquals("a%20%C3%A9%F0%9F%98%80-", UrlCodec.encode("a é😀-"))
        // allow leaves '/' unescaped, and isPlusSpace writes a space as '+'.
        assertEquals("a+b/c", UrlCodec.encode("a b/c", allow = "/", isPlusSpace = true))
        assertEquals("a é😀", UrlCodec.decode("a%20%C3%A9%F0%9F%98%80"))
        assertEquals("a b", UrlCodec.decode("a+b", isPlusSpace = true))
        assertEquals("plain", UrlCodec.decode("plain"))
    }

    @Test
    fun rejectsBadOrShortEscapes() {
        // Non-hex digits, a sign, and an escape cut short at the end each throw.
        assertThrows(IllegalArgumentException::class.java) { UrlCodec.decode("%zz") }
        assertThrows(IllegalArgumentException::class.java) { UrlCodec.decode("%-1") }
        assertThrows(IllegalArgumentException::class.java) { UrlCodec.decode("ab%4") }
    }

    @Test
    fun formEncodesText() {
        // The UrlCodec in app.strings form-encodes text, writing a space as '+' and '&' as %26.
        assertEquals("a+b%26c", app.strings.UrlCodec.encodeText("a b&c"))
        assertEquals("a b&c", app.strings.UrlCodec.decodeText("a+b%26c"))
    }
}
