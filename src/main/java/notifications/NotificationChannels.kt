/*
 * Registers one notification channel through the system NotificationManager, under the given id,
 * name and importance.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

fun registerNotificationChannel(context: Context, id: String, name: String, importance: Int) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(NotificationChannel(id, name, importance))
}
