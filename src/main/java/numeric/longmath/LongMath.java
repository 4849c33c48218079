/*
 * Long arithmetic that copes with overflow. safeMultiply signals overflow by returning 0, and
 * multiplyDivideRemainder relies on this: once zero factors are ruled out, it falls back to an
 * exact 128-bit multiply and a bitwise long division. divideFractions and multiplyAdd first move
 * one unit between their whole and remainder parts when the signs differ, then combine the partial
 * results through CheckedLong. toIntSaturated clamps a long to the int range.
 */
package numeric.longmath;

public abstract class LongMath {
    /**
     * Multiplies left by right, returning 0 when the product overflows.
     */
    public static final long safeMultiply(long left, long right) {
        // This case is handled apart because the division check below misses it: Long.MIN_VALUE *
        // -1 wraps back to Long.MIN_VALUE, and dividing that by -1 gives Long.MIN_VALUE again.
        if (right == -1L) {
            if (left != Long.MIN_VALUE) {
                return -left;
            } else {
                return 0L;
            }
        }
        if (right == 1L) {
            return left;
        }
        // Zero must return before the check below, which would otherwise divide by zero.
        if (right == 0L) {
            return 0L;
        }
        var	result =	left * right;
        // Undoing the multiply detects wraparound. For example, 2^62 * 4 wraps to 0, and 0 / 4 is
        // not 2^62, so 0 is returned.
        var	division =	result / right;
        if (division != left) {
            return 0L;
        }
        return result;
    }

    /**
     * Computes (wholeNumerator * fractionalNumerator + remainder) / divisor
     * without overflowing on the intermediate product.
     */
    public static final long divideFractions(
        long wholeNumerator, long fractionalNumerator,
        long remainder,
        long divisor
    ) {
        // When the signs differ, this moves one unit of fractionalNumerator into the remainder
        // while keeping the total. For example, whole 3, fractional 10, remainder -4 becomes 2,
        // 10, 6, and both give 26.
        if (wholeNumerator > 0L && remainder < 0L) {
            wholeNumerator--;
            remainder +=
                fractionalNumerator;
        } else
        if (wholeNumerator < 0L && remainder > 0L) {
            wholeNumerator++;
            remainder -=
                fractionalNumerator;
        }
        // With no whole part left, the remainder alone is the dividend.
        if (wholeNumerator == 0L) {
            return remainder / divisor;
        }

        var	value =			multiplyDivideRemainder(
                                    wholeNumerator, fractionalNumerator,
                                    divisor
                                );
        var	div =			value.getQuotient();
        var	rem =			value.getRemainder();

                      // The last term adds the two leftover remainders, which together can make
                      // one more divisor. For example, whole 2, fractional 10, remainder 6,
                      // divisor 4 gives 5 + 1 + (2 + 0) / 4, which is 6, that is 26 / 4 truncated.
                      return	CheckedLong.add(div, CheckedLong.add(remainder / divisor, CheckedLong.add(remainder % divisor, rem) / divisor));
    }

    /**
     * Multiplies left by right, then adds the remainder.
     */
    public static final long multiplyAdd(long left, long right, long remainder) {
        // This is the same rebalancing as in divideFractions: left 3, right 10, remainder -4
        // becomes 2, 10, 6, still 26.
        if (left > 0 && remainder < 0L) {
            left--;
            remainder +=
                right;
        } else
        if (left < 0L && remainder > 0L) {
            left++;
            remainder -=
                right;
        }
        return
        CheckedLong.add(
            CheckedLong.multiply(left, right), remainder
        );
    }

    /**
     *
     * Multiplies a by b and divides the full 128-bit product by divisor.
     * @param a a factor of a multiplication
     * @param b another factor
     * @param divisor A number to divide by
     * @return a Fraction128 holding the quotient
     *         and the remainder of the division
     */
    public static final Fraction128 multiplyDivideRemainder(long a, long b, long divisor) {
        // Zero factors return here.
        if (a == 0L || b == 0L) {
            return	new Fraction128(0L, 0L);
        }
        // Both factors are non-zero here, so a 0 can only mean safeMultiply detected overflow.
        var	product =		safeMultiply(a, b);
        if (product != 0L) {
            return	new Fraction128(
                        product / divisor,
                        product % divisor
                    );
        }
        // When a factor equals the divisor, the quotient is exactly the other factor, so the
        // 128-bit path is skipped.
        if (b == divisor) {
            return	new Fraction128(a, 0L);
        }
        if (a == divisor) {
            return	new Fraction128(b, 0L);
        }

        // 128-bit product of a and b, assembled from 32-bit halves
        var	flipLhs =					a < 0L ? -1L : 0L;
        var	flipRhs =					b < 0L ? -1L : 0L;
        var	l =							a & 0xffffffffL;
        var	h =							a >> 32 & 0xffffffffL;
        var	m =							b & 0xffffffffL;
        var	n =							b >> 32 & 0xffffffffL;
        var	middle =					flipLhs * m + (h * n) + (flipRhs * l);
        var	hm =						h * m;
        var	nl =						n * l;
        var	ln =						l * m;
        var	lowSum =					(hm & 0xffffffffL) + (nl & 0xffffffffL) + (ln >> 32 & 0xffffffffL);
        var	highSum =					(lowSum >> 32 & 0xffffffffL) + (middle & 0xffffffffL) + (hm >> 32 & 0xffffffffL) + (nl >> 32 & 0xffffffffL);
        var	product128Lo =				(lowSum & 0xffffffffL) << 32 | ln & 0xffffffffL;
        var	product128Hi =				highSum & 0xffffffffL | (highSum >> 32 & 0xffffffffL) + (middle >> 32 & 0xffffffffL) + (flipLhs * n + h * flipRhs & 0xffffffffL) << 32;
        // abssign takes the product's sign, and the magnitude comes from a two's-complement
        // negation across both words.
        var	abssign =	(product128Hi >> 63 & 1L) == 1L ? -1 : 1;
        if (abssign == -1) {
            product128Lo =		~product128Lo + 1L;
            product128Hi =		~product128Hi;
            // A low word that wraps to zero after the +1 carries into the high word.
            if (product128Lo == 0L) {
                product128Hi++;
            }
        }

        // bitwise long division of the 128-bit magnitude by divisor
        var	quotient =		0L;
        var	remainder1 =	0L;
        var	i = 127;
        while (-1 < i) {
            remainder1 =	remainder1 << 1 | (i < 64 ? product128Lo >> i : product128Hi >> i - 64) & 1L;
            // A negative remainder1 means the shift carried it past bit 63, so it is larger than
            // any positive divisor and must be reduced.
            if (remainder1 >= divisor || remainder1 < 0L) {
                remainder1 -= divisor;
                // A quotient bit at position 63 or higher cannot fit a signed long.
                if (i >= 63) {
                    throw	new ArithmeticException("The result of a multiplication followed by division overflows a long");
                }
                quotient |= 1L << i;
            }
            i--;
        }

        // Both parts take the product's sign. For example, a = 2^40, b = 2^40, divisor 2^30 gives
        // quotient 2^50 and remainder 0.
        return	new Fraction128(quotient * abssign, abssign * remainder1);
    }

    /**
     * Values beyond int range clamp to the nearest bound, so 3000000000 gives Integer.MAX_VALUE.
     */
    public static final int toIntSaturated(long value) {
        return	value > Integer.MAX_VALUE
                    ? Integer.MAX_VALUE
                    : value < Integer.MIN_VALUE
                        ? Integer.MIN_VALUE
                        : (int)value;
    }

}
