/*
 * Coroutine body that reads the navigator's current entry once, then navigates to the key with the
 * given map and the options' pendingDeepLink set to that entry's deep link.
 */
package lanmetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import navstate.NavTarget
import navutil.DeepLinks

internal class PendingLinkLoader(
    private val owner: NavEffectHandler,
    private val key: String,
    private val map: Map<*, *>,
    private val navState: NavTarget.Options,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rawDeepLink = owner.navigator.currentEntry.firstOrNull()

        // If the flow emits nothing, pendingDeepLink is passed as null.
        val pendingDeepLink: String? = rawDeepLink?.let {
            DeepLinks.deepLinkOf(it)
        }

        owner.navigateTo(
            key,
            map,
            navState.copy(
                pendingDeepLink = pendingDeepLink
            )
        )
    }
}
