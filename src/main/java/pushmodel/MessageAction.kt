package pushmodel

/** What tapping a push message opens. */
sealed class MessageAction {
    data class InternalContent(val url: String) : MessageAction()

    data class InternalDeepLink(val url: String) : MessageAction()

    data class ExternalLink(val url: String) : MessageAction()

    object None : MessageAction()
}
