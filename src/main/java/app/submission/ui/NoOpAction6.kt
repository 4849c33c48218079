/*
 * Zero-argument callback that ignores every call and simply returns Unit.
 */
package app.submission.ui

internal object NoOpAction6: () -> Unit {
    override fun invoke() {

    }
}
