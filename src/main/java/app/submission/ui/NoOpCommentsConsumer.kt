/*
 * Callback taking one Comments value and ignoring it, doing nothing.
 */
package app.submission.ui

import com.mineza.lib.db.entities.Comments

internal object NoOpCommentsConsumer: (Comments) -> Unit{
    override fun invoke(p1: Comments) {

    }
}
