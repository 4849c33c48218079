/*
 * Callback accepting a String and ignoring it; invoking it has no effect.
 */
package app.submission.ui

internal object NoOpStringConsumer: (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
