/*
 * Per-character lookup of replacement and fallback strings, plus a clear operation.
 */
package app.text;

public interface CharReplacer {
    String replacementFor(char c);

    String fallbackFor(char c);

    void clear();
}
