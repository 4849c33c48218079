/*
 * Drives NavEffectHandler against a real Navigator and collects outgoing commands in a list. The
 * back stack starts as home, then course with id 4 and name "a b". JUnit builds a fresh instance
 * for each test, so every test starts from that stack.
 */
package lanmetec

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navcommand.NavigateCommand
import navstate.NavTarget
import org.junit.Assert.assertEquals
import org.junit.Test

class NavEffectHandlerTest {
    private val commands = mutableListOf<NavigateCommand>()
    private val navigator = Navigator().apply {
        navigate(NavTarget("home"))
        navigate(NavTarget("course", mapOf("id" to 4, "name" to "a b")))
    }

    @Test
    fun currentDeepLinkWithPopGoesBackElseCommandIsSent() = runBlocking {
        val handler = NavEffectHandler(this, navigator) { commands += it }
        // Bare "course" does not match the current entry's deep link, which carries its arguments
        // with the space encoded as %20. So a command is sent even with popIfMatch.
        handler.navigate("course", popIfMatch = true).join()
        handler.navigate("course?id=4&name=a%20b", popIfMatch = false).join()
        assertEquals("course", navigator.currentEntry.first()?.key)
        // Only a matching deep link together with popIfMatch pops the navigator instead of sending
        // a command.
        handler.navigate("course?id=4&name=a%20b", popIfMatch = true).join()
        assertEquals("home", navigator.currentEntry.first()?.key)
        assertEquals(listOf(NavigateCommand("course", true), NavigateCommand("course?id=4&name=a%20b", false)), commands)
    }

    @Test
    fun pendingDeepLinkPassedOnWithOtherOptionsKept() = runBlocking {
        val handler = NavEffectHandler(this, navigator) { commands += it }
        // The pending deep link "old" is replaced by the current entry's deep link, while
        // clearBackStack is kept.
        handler.navigateKeepingPending("login", mapOf("next" to 1), NavTarget.Options(pendingDeepLink = "old", clearBackStack = true)).join()
        assertEquals(NavTarget("login", mapOf("next" to 1), NavTarget.Options("course?id=4&name=a%20b", true)), navigator.currentEntry.first())
        // Popping login leaves no entry, showing that clearBackStack removed home and course.
        handler.pop()
        assertEquals(null, navigator.currentEntry.first())
    }
}
