/*
 * Read-only view exposing an enabled flag, a name and a count.
 */
package app.model;

public interface Descriptor {

    boolean isEnabled();

    String getName();

    int getCount();
}
