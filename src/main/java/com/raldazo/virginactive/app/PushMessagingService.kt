/*
 * Receives token refreshes and messages from Firebase Cloud Messaging and turns messages into
 * system notifications. A new token is stored in settings, and it is uploaded only when a session
 * is logged in and the token differs from the previously stored one. Each message is mapped into a
 * common model from its data payload, or from its notification block when there is no data. A null
 * mapping drops the message. The posted notification opens MainActivity with a deep link and uses
 * the message's channel or a default one.
 */
package com.raldazo.virginactive.app

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import navigation.MessageDestination
import notifications.registerNotificationChannel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import push.PushMessageBuilder
import push.PushTokenRepository
import pushmodel.MessageAction
import za.co.myvirginactive.R

/**
 * Notification ids count up from 1 and are kept in the settings, so each message posts a new
 * notification rather than replacing the previous one, even after the service is recreated.
 */
class PushMessagingService : FirebaseMessagingService(), KoinComponent {

    private val messageMapper: PushMessageBuilder by inject()
    private val pushTokenManager: PushTokenRepository by inject()

    /**
     * Falls back to 1 when the stored value is missing or not a number.
     */
    private var notificationCounter: Int
        get() = pushTokenManager.preferences.settings.getString("NOTIFICATION_COUNTER").toIntOrNull() ?: 1
        set(value) = pushTokenManager.preferences.settings.putString("NOTIFICATION_COUNTER", value.toString())

    override fun onNewToken(token: String) {
        val storedToken = pushTokenManager.preferences.settings.getString("PUSH_TOKEN")
        // A blank stored token counts as no token
        val previousToken = if (storedToken.isBlank()) null else storedToken
        pushTokenManager.preferences.settings.putString("PUSH_TOKEN", token)
        if (pushTokenManager.session.isLoggedIn() && previousToken != token) {
            // onNewToken is not a suspend function, so this blocks the service thread until the
            // upload completes.
            runBlocking {
                pushTokenManager.uploadPushToken()
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val fallbackNotification = remoteMessage.notification
        
        // Extract Campaign Collapse Key
        val googleCollapseKey = fallbackNotification?.tag
        // Null when the message has no notification block or no tag. Otherwise the tag is
        // prefixed, so a tag of "spring" becomes "campaign_collapse_key_spring".
        val intentCollapseKey = if (googleCollapseKey != null) "campaign_collapse_key_$googleCollapseKey" else null

        // Parse remote message into common model using Data payload if present, fallback block otherwise
        val message = if (remoteMessage.data.isNotEmpty()) {
            messageMapper.mapMessage(
                messageId = remoteMessage.messageId,
                data = remoteMessage.data,
                collapseKey = intentCollapseKey
            )
        } else {
            messageMapper.mapMessage(
                messageId = remoteMessage.messageId,
                data = emptyMap(),
                title = fallbackNotification?.title,
                body = fallbackNotification?.body,
                collapseKey = intentCollapseKey
            )
        } ?: return

        // The channel id falls back to a default when the message names none. Whichever id is used
        // is passed to registerNotificationChannel before notify.
        val channelId = remoteMessage.notification?.channelId ?: "fcm_default_channel"
        val channelName = "General"

        // Resolve intent deep link
        val deepLinkUrl = when (val action = message.action) {
            is MessageAction.InternalContent -> action.url
            is MessageAction.InternalDeepLink -> action.url
            else -> "vasaapp://club.example/${MessageDestination.route}/${URLEncoder.encode(message.id, "UTF-8")}"
        }

        // Create the intent that will be fired when the user taps the notification 
        val intent = Intent(this, MainActivity::class.java).apply {
            data = deepLinkUrl.toUri()
            putExtra("message_id_intent_extra", message.id) 
            // With both flags, an existing MainActivity on top of the task receives the intent
            // instead of a new instance being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        val pendingIntent = PendingIntent.getActivity(
            this, 
            0,
            intent, 
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setColor(resources.getColor(R.color.virginRed, null))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .apply {
                // The title and body are each set only when present, so a message without one
                // shows just the other.
                message.title?.let { setContentTitle(it) }
                message.body?.let { setContentText(it) }
            }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        registerNotificationChannel(this, channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)

        // The post-increment reads the stored counter for this id and writes back one more. A
        // stored value of 5 posts id 5 and stores 6.
        notificationManager.notify(notificationCounter++, notificationBuilder.build())
    }
}
