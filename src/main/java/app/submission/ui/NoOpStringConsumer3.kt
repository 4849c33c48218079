/*
 * Singleton String callback that ignores its input and returns Unit.
 */
package app.submission.ui

internal object NoOpStringConsumer3: (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
