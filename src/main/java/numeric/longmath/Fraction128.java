package numeric.longmath;

/**
 * Quotient and remainder of a division, as given by LongMath.multiplyDivideRemainder.
 */
public final class Fraction128 {
    private final long quotient;

    private final long remainder;

    /**
     * Holds the pair exactly as given. Nothing here checks the remainder against a divisor.
     */
    public Fraction128(long quotient, long remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }

    public long getQuotient() {
        return quotient;
    }

    public long getRemainder() {
        return remainder;
    }
}
