/*
 * Blocks the current thread via Thread.sleep, passing any InterruptedException to the caller.
 */
package app.util;

public abstract class Sleeper {
    public static final void sleepMillis(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
