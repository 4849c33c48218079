/*
 * A span described by a long offset and an int length.
 */
package app.text;

public interface TextSpan {
    long getOffset();

    int getLength();
}
