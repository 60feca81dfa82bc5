/*
 * Drives PushMessagingService directly with RemoteMessage instances and new tokens. Messages are
 * checked as notifications in Robolectric's shadow NotificationManager. Tokens are checked in
 * Settings and, while a session token is set, as uploads to a loopback ApiServerStandIn whose
 * address goes into settings. Each test has its own server, which stopServer closes.
 */
package com.raldazo.virginactive.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import apiserver.ApiServerStandIn
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushTokenRepository
import result.DataResult
import storage.Session
import storage.Settings

@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(notificationManager)
    private val settings = GlobalContext.get().get<Settings>()
    /**
     * Starts listening on a free loopback port as soon as it is built.
     */
    private val server = ApiServerStandIn()

    /** The service as Robolectric creates it from the manifest's declaration. */
    private val service = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_SERVICES)
        .services!!.single().name
        .let { Robolectric.buildService(Class.forName(it) as Class<PushMessagingService>).create().get() }

    @After
    fun stopServer() = server.close()

    /**
     * The tap intent must open MainActivity with the link as data and the message id as an extra,
     * and the channel must exist, so the service creates the channel too.
     */
    private fun assertPosted(id: Int, channel: String, title: String, text: String, link: String, messageId: String) {
        val notification = notifications.getNotification(id)
        assertEquals(channel, notification.channelId)
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(link, tap.dataString)
        assertEquals(messageId, tap.getStringExtra("message_id_intent_extra"))
        assertTrue(notificationManager.getNotificationChannel(channel) != null)
    }

    @Test
    fun `data and notification-only messages each post a new notification, and an empty one none`() {
        val data = mapOf("title" to "Spin is back", "body" to "Book now", "contentType" to "DEEP_LINK", "content" to "vasaapp://club.example/classes")
        // Title, body and link come from the data map, while the channel comes from the
        // notification.
        service.onMessageReceived(RemoteMessage("m1", data, RemoteMessage.Notification("c1", "Other", "Other", "offers")))
        // With no channel given, the default channel is used, and the link is built from the
        // message id, with the space encoded as "+".
        service.onMessageReceived(RemoteMessage("m 2", emptyMap(), RemoteMessage.Notification(null, "Hello", "World", null)))
        // A message with neither data nor notification posts nothing, so only two notifications
        // exist.
        service.onMessageReceived(RemoteMessage("m3", emptyMap(), null))

        assertPosted(1, "offers", "Spin is back", "Book now", "vasaapp://club.example/classes", "m1")
        assertPosted(2, "fcm_default_channel", "Hello", "World", "vasaapp://club.example/message/m+2", "m 2")
        assertEquals(2, notifications.allNotifications.size)
    }

    @Test
    fun `a recreated service posts a new notification rather than replacing the last one`() {
        val message = RemoteMessage("m4", emptyMap(), RemoteMessage.Notification(null, "Hello", "World", null))
        service.onMessageReceived(message)
        // If the new instance reused id 1, it would replace the first notification and leave one.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)

        assertEquals(2, notifications.allNotifications.size)
    }

    @Test
    fun `a new token is stored and uploaded once while logged in`() {
        settings.putString(PushTokenRepository.API_BASE_URL, server.baseUrl)
        settings.putString(Session.SESSION_TOKEN, "session-1")

        service.onNewToken("token-1")
        // The repeated token adds no second upload.
        service.onNewToken("token-1")

        assertEquals("token-1", settings.getString("PUSH_TOKEN"))
        // The session token is sent as a Bearer authorization.
        assertEquals(listOf(ApiServerStandIn.Upload("token-1", "Bearer session-1")), server.uploads)
    }

    @Test
    fun `a new token is stored but not uploaded while logged out`() {
        settings.putString(PushTokenRepository.API_BASE_URL, server.baseUrl)

        // With no session token, the token is only stored.
        service.onNewToken("token-2")

        assertEquals("token-2", settings.getString("PUSH_TOKEN"))
        assertTrue(server.uploads.isEmpty())
    }

    @Test
    fun `an unreachable server fails the upload and leaves the token stored`() {
        settings.putString(PushTokenRepository.API_BASE_URL, server.baseUrl)
        settings.putString(Session.SESSION_TOKEN, "session-1")
        // The server is closed before the token arrives, so the upload cannot connect.
        server.close()

        service.onNewToken("token-3")

        assertEquals("token-3", settings.getString("PUSH_TOKEN"))
        // A direct upload attempt returns a Failure rather than throwing.
        assertTrue(runBlocking { GlobalContext.get().get<PushTokenRepository>().uploadPushToken() } is DataResult.Failure)
    }
}
