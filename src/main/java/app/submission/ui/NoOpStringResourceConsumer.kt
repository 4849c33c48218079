/*
 * Callback accepting a StringResource and discarding it without any effect.
 */
package app.submission.ui

import app.strings.StringResource

internal object NoOpStringResourceConsumer: (StringResource) -> Unit {
    override fun invoke(p1: StringResource) {

    }
}
