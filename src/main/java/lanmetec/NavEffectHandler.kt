package lanmetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import navcommand.NavigateCommand
import navstate.NavTarget

/** Carries out navigation effects in [scope]: on [navigator], or as commands to [onNavCommand]. */
class NavEffectHandler(
    private val scope: CoroutineScope,
    val navigator: Navigator,
    val onNavCommand: (NavigateCommand) -> Unit,
) {
    /**
     * Pushes straight onto the navigator, and no command is sent.
     */
    fun navigateTo(key: String, map: Map<*, *>, options: NavTarget.Options) = navigator.navigate(NavTarget(key, map, options))

    /** Sends a command to go to [key], or goes back when already there and [popIfMatch]. */
    fun navigate(key: String, popIfMatch: Boolean): Job = scope.launch(block = NavigateCoroutine(this, key, popIfMatch))

    /** Goes to [key], keeping where it is now as the pending deep link. */
    fun navigateKeepingPending(key: String, map: Map<*, *>, options: NavTarget.Options): Job =
        scope.launch(block = PendingLinkLoader(this, key, map, options))

    fun pop() {
        // Runs before going back. On an empty stack, goBack leaves the stack empty.
        Logger.debug(PopCommandLabel)
        navigator.goBack()
    }
}
