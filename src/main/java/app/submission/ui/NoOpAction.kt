/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.submission.ui

internal object NoOpAction: () -> Unit {
    override fun invoke() {

    }
}
