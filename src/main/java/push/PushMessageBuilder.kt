package push

import pushmodel.MessageAction
import pushmodel.PushMessage

class PushMessageBuilder {

    /**
     * The data payload's title and body win over the given ones; null when neither gives a title
     * or a body. The action comes from the payload's contentType and content.
     */
    fun mapMessage(
        messageId: String?,
        data: Map<String, String>,
        title: String? = null,
        body: String? = null,
        collapseKey: String?,
    ): PushMessage? {
        val shownTitle = data["title"] ?: title
        val shownBody = data["body"] ?: body
        if (shownTitle.isNullOrBlank() && shownBody.isNullOrBlank()) {
            return null
        }
        return PushMessage(
            id = messageId.orEmpty(),
            title = shownTitle,
            body = shownBody,
            action = actionOf(data["contentType"], data["content"]),
            collapseKey = collapseKey,
        )
    }

    private fun actionOf(contentType: String?, content: String?): MessageAction =
        when {
            content == null -> MessageAction.None
            contentType == "INTERNAL_CONTENT" -> MessageAction.InternalContent(content)
            contentType == "DEEP_LINK" -> MessageAction.InternalDeepLink(content)
            contentType == "EXTERNAL_URL" -> MessageAction.ExternalLink(content)
            else -> MessageAction.None
        }
}
