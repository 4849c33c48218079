/*
 * Returns a constant message string that labels the navigation pop command.
 */
package lanmetec

internal object PopCommandLabel : () -> String {
    override fun invoke(): String =
        "NavCommandEffect: Navigate: Pop command"
}
