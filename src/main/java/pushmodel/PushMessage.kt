package pushmodel

/** A push message as the app shows it, whichever block of the message it came from. */
data class PushMessage(
    val id: String,
    val title: String?,
    val body: String?,
    val action: MessageAction,
    val collapseKey: String?,
)
