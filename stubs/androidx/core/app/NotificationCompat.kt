/*
 * Builder wraps Notification.Builder(context, channelId), which needs API 26, unlike
 * NotificationCompat, which also builds on older releases.
 */
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri

/** Stand-in for androidx.core's NotificationCompat, which is not served here. */
object NotificationCompat {

    /** Hands each call on to android.app.Notification.Builder. */
    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }

        fun setColor(argb: Int) = apply { builder.setColor(argb) }

        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }

        @Suppress("DEPRECATION")
        fun setSound(sound: Uri?) = apply { builder.setSound(sound) }

        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }

        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }

        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }

        fun build(): Notification = builder.build()
    }
}
