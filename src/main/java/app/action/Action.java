/*
 * Single-method callback: invoke takes no arguments and returns nothing.
 */
package app.action;

public interface Action {
    void invoke();
}
