/*
 * Drives the wait-for-parent registration screen with two flows. The base RegisterUiState is
 * seeded once in init with a phone-number string and cleared loading and error flags. A separate
 * flow holds the username, password and parent contact read from the saved-state handle.
 * markWaitForParent stores true under the key "WaitForParent" through the base class's settings.
 */
package app.registration.minor

import di.DiContainer

import base.BaseViewModel

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import resources.Res

import register.RegisterUiState

class WaitForParentViewModel(
  di: DiContainer,
  savedStateHandle: SavedStateHandle
) : BaseViewModel<RegisterUiState>(
  di = di,
  savedStateHandle = savedStateHandle,
  route = "WaitForParent"
) {
  
  /* --------------------------------------------------------------------- */
  /* Ui State                                                              */
  /* --------------------------------------------------------------------- */
  
  private val mutableUiState = MutableStateFlow(RegisterMinorWaitForParentUiState())
  /**
   * Read-only view of this screen's own fields; only this class updates them.
   */
  val uiState = mutableUiState.asStateFlow()
  
  
  init {
    mutableState().update {
      it.copy(
        phoneNumber = strings().getString(Res.strings.phoneNumber()),
        isLoading = false,
        hasError = false
      )
    }
    
    // Any saved-state key that is missing falls back to an empty string, so these fields never
    // hold null.
    mutableUiState.update {
      it.copy(
        username = savedStateHandle["username"] ?: "",
        password = savedStateHandle["password"] ?: "",
        parentContact = savedStateHandle["parentContact"] ?: "",
      )
    }
  }
  
  
  /* --------------------------------------------------------------------- */
  /* Helper Methods                                                        */
  /* --------------------------------------------------------------------- */
  
  /**
   * Mark that we are waiting for the parent
   */
  fun markWaitForParent() {
    settings().set(
      key = "WaitForParent",
      value = true
    )
  }
  
  companion object
}
