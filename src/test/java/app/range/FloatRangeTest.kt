/*
 * Checks FloatRange emptiness and equality. A start above the end or a NaN start makes a range
 * empty, and a single point does not. All empty ranges are equal, with hash code -1. A non-empty
 * range prints as start..end.
 */
package app.range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FloatRangeTest {
    @Test
    fun emptyRangesAreAllEqual() {
        assertTrue(FloatRange(2f, 1f).isEmpty)
        assertTrue(FloatRange(Float.NaN, 1f).isEmpty)
        assertFalse(FloatRange(1f, 1f).isEmpty)
        assertEquals(FloatRange(2f, 1f), FloatRange(9f, 3f))
        assertEquals(-1, FloatRange(2f, 1f).hashCode())
        assertEquals(FloatRange(1f, 2f), FloatRange(1f, 2f))
        assertNotEquals(FloatRange(1f, 2f), FloatRange(1f, 3f))
        assertEquals("1.0..2.0", FloatRange(1f, 2f).toString())
    }
}
