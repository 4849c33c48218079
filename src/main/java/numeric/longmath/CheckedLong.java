package numeric.longmath;

/**
 * Long arithmetic that throws ArithmeticException instead of wrapping on overflow.
 */
public abstract class CheckedLong {
    /**
     * Throws ArithmeticException when the sum leaves long range, for example MAX_VALUE + 1.
     */
    public static long add(long left, long right) {
        return Math.addExact(left, right);
    }

    public static long multiply(long left, long right) {
        return Math.multiplyExact(left, right);
    }
}
