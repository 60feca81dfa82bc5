package com.google.firebase.messaging

/** Stand-in for Firebase Messaging's message, built by whoever plays the host. */
class RemoteMessage(
    val messageId: String?,
    val data: Map<String, String>,
    val notification: Notification?,
) {
    class Notification(
        val tag: String?,
        val title: String?,
        val body: String?,
        val channelId: String?,
    )
}
