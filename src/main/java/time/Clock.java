/*
 * Exposes wall-clock time in milliseconds since the Unix epoch.
 */
package time;

public abstract class Clock {

    public static long currentMillis() {
        return	System.currentTimeMillis();
    }
}
