/*
 * ViewModel base that holds a MutableStateFlow seeded with a new UiState. It exposes the same flow
 * through a read-only StateFlow view.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseViewModel extends ViewModel {
    private final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new UiState());
    private final StateFlow state = FlowKt.asStateFlow(mutableState);

}
