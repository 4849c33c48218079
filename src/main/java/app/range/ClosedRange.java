package app.range;

/**
 * A closed range of comparable bounds, as FloatRange implements it.
 */
interface ClosedRange {
    Comparable getStart();

    Comparable getEndInclusive();

    /**
     * True when no value lies between start and endInclusive.
     */
    boolean isEmpty();

    boolean lessThanOrEquals(Comparable a, Comparable b);
}
