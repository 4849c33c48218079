package logging

/** The app's log, written through java.util.logging; messages are built only when logged. */
object Logger {
    private val log = java.util.logging.Logger.getLogger("app")

    fun log(message: () -> String) = log.info(message)

    /**
     * Fine is below the default INFO level, so the message lambda then never runs.
     */
    fun debug(message: () -> String) = log.fine(message)

    fun error(error: Throwable, message: () -> String) = log.log(java.util.logging.Level.SEVERE, error, message)
}
