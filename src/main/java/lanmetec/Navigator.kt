package lanmetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import navstate.NavTarget

/** The back stack of destinations; its last entry is the current one. */
class Navigator {
    private val backStack = MutableStateFlow(emptyList<NavTarget>())

    val currentEntry: Flow<NavTarget?> = backStack.map { it.lastOrNull() }

    /**
     * With clearBackStack, target replaces the whole stack. Otherwise target is pushed on top.
     */
    fun navigate(target: NavTarget) = backStack.update { if (target.options.clearBackStack) listOf(target) else it + target }

    /**
     * Going back from an empty stack leaves it empty.
     */
    fun goBack() = backStack.update { it.dropLast(1) }
}
