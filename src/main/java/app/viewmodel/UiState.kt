package app.viewmodel

/** A screen's state: what it shows, the error it hit, and a message for the user. */
data class UiState(
    val data: Any? = null,
    val error: Throwable? = null,
    val message: String? = null,
)
