/*
 * Callback that receives two untyped values together in one onPair call.
 */
package app.util;

public interface PairListener {

    void onPair(Object first, Object second);
}
