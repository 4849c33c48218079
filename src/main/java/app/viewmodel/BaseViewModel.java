package app.viewmodel;

import N2.E_2;

import ae.M_2;
import ae.w_2;

public abstract class BaseViewModel extends E_2 {
    private final w_2 mutableState = M_2.a(new UiState(null, null, null, 7, null));
    /**
     * Built from mutableState, so it must stay below it: field initializers run in order.
     */
    private final ae.g_2 state = ae.i_2.c(mutableState);

}
