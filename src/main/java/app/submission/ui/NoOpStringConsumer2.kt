/*
 * String callback whose empty body discards its argument on every call.
 */
package app.submission.ui

internal object NoOpStringConsumer2: (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
