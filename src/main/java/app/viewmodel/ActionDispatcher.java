package app.viewmodel;

import kotlin.coroutines.Continuation;

import N2.E_2;

public interface ActionDispatcher {

    /**
     * Handles one action; continuation is supplied by the calling coroutine.
     */
    Object dispatch(E_2.a action, Continuation continuation);
}
