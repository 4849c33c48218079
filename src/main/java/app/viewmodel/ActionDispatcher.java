/*
 * Suspending dispatch of an Action that returns its result as Object.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

import app.action.Action;

public interface ActionDispatcher {

    Object dispatch(Action action, Continuation continuation);
}
