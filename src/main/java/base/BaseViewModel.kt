package base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import di.DiContainer
import di.Settings
import di.Strings
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.MutableStateFlow
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * A screen's view model at [route]: its state of type [S] starts as the container's instance of
 * [S], and the container gives its strings and settings.
 */
abstract class BaseViewModel<S : Any>(
    protected val di: DiContainer,
    protected val savedStateHandle: SavedStateHandle,
    protected val route: String,
) : ViewModel() {
    /**
     * Reads S from the direct superclass: a subclass of a subclass, or an S left as a type
     * variable, fails the cast or finds another type.
     */
    @Suppress("UNCHECKED_CAST")
    private val state: MutableStateFlow<S> = MutableStateFlow(
        di.direct.Instance(typeToken((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as TypeToken<S>),
    )

    fun mutableState(): MutableStateFlow<S> = state

    /**
     * Looked up from the container on every call, not kept.
     */
    fun strings(): Strings = di.direct.instance()

    fun settings(): Settings = di.direct.instance()
}
