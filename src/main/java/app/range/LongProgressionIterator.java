/*
 * Iterates a long arithmetic progression from first to last by step. It stops when the current
 * value equals last, so last must be reachable from first in whole steps: first 1, last 5, step 2
 * yields 1, 3, 5.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {

    private final long step;

    private final long last;

    private boolean hasMore;

    private long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        // A positive step needs first <= last, and zero or a negative step needs first >= last;
        // otherwise the progression is empty.
        if (step > 0L ? first <= last : first >= last) {
            hasElements = true;
        }

        this.hasMore = hasElements;
        // An empty progression starts at last with hasMore false, so the first nextLong() call throws.
        this.next = hasElements ? first : last;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Reaching last returns that value once and clears hasMore, so the following call throws
        // NoSuchElementException.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }

            this.hasMore = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
