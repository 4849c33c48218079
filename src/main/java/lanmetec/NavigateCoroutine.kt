/*
 * Coroutine body that reads the navigator's current entry once, then either goes back or forwards
 * a NavigateCommand for the key to the owner.
 */
package lanmetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import navcommand.NavigateCommand
import navutil.DeepLinks

internal class NavigateCoroutine(
    private val owner: NavEffectHandler,
    private val key: String,
    private val popIfMatch: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emitted entry is read, and an empty flow gives null, so the key never
        // matches it.
        val raw = owner.navigator.currentEntry.firstOrNull()
        val currentDeepLink = raw?.let(DeepLinks::deepLinkOf)

        if (currentDeepLink == key && popIfMatch) {
            owner.navigator.goBack()
        } else {
            owner.onNavCommand.invoke(NavigateCommand(
                deepLink = key,
                popIfMatch = popIfMatch
            ))
        }
    }
}
