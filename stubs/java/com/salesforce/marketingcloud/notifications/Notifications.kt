// Stand-in for the Marketing Cloud SDK's notification types (not served): only what the app calls.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationMessage(val id: String, val alert: String, val url: String?, val payload: Map<String, String>?)

fun interface NotificationLaunchIntentProvider {
    fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
}

fun interface NotificationChannelIdProvider {
    fun getNotificationChannelId(context: Context, message: NotificationMessage): String
}

class NotificationCustomizationOptions private constructor(
    val smallIconResId: Int,
    val launchIntentProvider: NotificationLaunchIntentProvider?,
    val channelIdProvider: NotificationChannelIdProvider?
) {
    /** The notification the SDK shows for a message. */
    fun build(context: Context, message: NotificationMessage) =
        NotificationCompat.Builder(context, channelIdProvider?.getNotificationChannelId(context, message) ?: "marketing")
            .setSmallIcon(smallIconResId)
            .setContentText(message.alert)
            .setContentIntent(launchIntentProvider?.getNotificationPendingIntent(context, message))
            .setAutoCancel(true)

    companion object {
        @JvmStatic
        fun create(
            smallIconResId: Int,
            launchIntentProvider: NotificationLaunchIntentProvider?,
            channelIdProvider: NotificationChannelIdProvider?
        ) = NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider)
    }
}
