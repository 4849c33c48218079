/*
 * Builds WaitForParentViewModel from a Kodein container and a SavedStateHandle, with Settings
 * backed by a temporary properties file. One test reads username and parentContact from saved
 * state into uiState. The other checks that markWaitForParent writes WaitForParent=true into the
 * file.
 */
package app.registration.minor

import androidx.lifecycle.SavedStateHandle
import di.Settings
import di.Strings
import java.io.File
import java.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import register.RegisterUiState

class WaitForParentViewModelTest {
    private val file = File.createTempFile("settings", ".properties").apply { deleteOnExit() }
    private val di = DI {
        // A new state with both loading and error set is provided on each request.
        bindProvider { RegisterUiState(isLoading = true, hasError = true) }
        bindSingleton { Strings() }
        bindSingleton { Settings(file) }
    }

    @Test
    fun stateFromSavedStateAndResources() {
        val model = WaitForParentViewModel(di, SavedStateHandle(mapOf("username" to "ann", "parentContact" to "mum@example.com")))
        assertEquals(RegisterMinorWaitForParentUiState("ann", "", "mum@example.com"), model.uiState.value)
        // The model's register state has loading and error cleared and the text 'Phone number',
        // unlike the state the provider gives.
        assertEquals(RegisterUiState("Phone number", isLoading = false, hasError = false), model.mutableState().value)
        // Empty saved state gives the default ui state.
        assertEquals(RegisterMinorWaitForParentUiState(), WaitForParentViewModel(di, SavedStateHandle()).uiState.value)
    }

    @Test
    fun waitingFlagIsStored() {
        WaitForParentViewModel(di, SavedStateHandle()).markWaitForParent()
        assertEquals("true", Properties().apply { file.inputStream().use { load(it) } }.getProperty("WaitForParent"))
    }
}
