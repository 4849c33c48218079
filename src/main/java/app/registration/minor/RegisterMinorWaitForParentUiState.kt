/*
 * Holds the username, password and parent contact for this screen, each defaulting to an empty
 * string.
 */
package app.registration.minor

data class RegisterMinorWaitForParentUiState(
    val username: String = "",
    val password: String = "",
    val parentContact: String = ""
)
