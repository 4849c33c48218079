package register

/** The state of a registration screen. */
data class RegisterUiState(
    val phoneNumber: String = "",
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)
