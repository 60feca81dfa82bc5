package navigation

/** The in-app screen of one push message. */
object MessageDestination {
    const val route = "message"
}
