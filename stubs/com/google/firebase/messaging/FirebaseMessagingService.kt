package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stand-in for Firebase Messaging's service, which is not served here: the host hands each new
 * token and message to these callbacks.
 */
abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) = Unit

    open fun onMessageReceived(remoteMessage: RemoteMessage) = Unit

    override fun onBind(intent: Intent?): IBinder? = null
}
