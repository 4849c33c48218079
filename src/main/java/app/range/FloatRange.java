/*
 * Closed float interval from start to endInclusive, exposed as boxed Comparable bounds. A range is
 * empty whenever start <= endInclusive fails, which includes start > end and any NaN bound. All
 * empty ranges count as equal to each other and share one hash code.
 */
package app.range;

final class FloatRange implements ClosedRange {
    private final float start;

    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public Float endInclusiveFloat() {
        return Float.valueOf(this.endInclusive);
    }

    public Float startFloat() {
        return Float.valueOf(this.start);
    }

    public Comparable getStart() {
        return startFloat();
    }

    public boolean lessOrEqualFloats(float a, float b) {
        return a <= b;
    }

    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both values are cast to Number, so passing a Comparable that is not a Number throws
        // ClassCastException.
        return lessOrEqualFloats(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // When both ranges are empty the bounds are ignored, so 2.0..1.0 equals 5.0..3.0.
            if (!isEmpty() || !((FloatRange) other).isEmpty()) {
                return start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive;
            }
            return true;
        }
        return false;
    }

    public Comparable getEndInclusive() {
        return endInclusiveFloat();
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // The fixed -1 matches the equals rule that every empty range equals every other one.
            return -1;
        }
        // For a non-empty range, the start bits are multiplied by 31 and the end bits are added,
        // using the raw IEEE bit patterns.
        return 31 * Float.floatToIntBits(this.start)
                + Float.floatToIntBits(this.endInclusive);
    }

    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public String toString() {
        // Formats as start, two dots, then end, for example "1.0..2.0".
        return this.start + ".." + this.endInclusive;
    }
}
