package navcommand

/** A request to navigate to [deepLink]; [popIfMatch] goes back instead when already there. */
data class NavigateCommand(val deepLink: String, val popIfMatch: Boolean = false)
