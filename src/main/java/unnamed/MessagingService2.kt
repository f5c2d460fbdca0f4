/*
 * Decodes a JSON-serialized ParcelizedMessage carried in an intent extra and passes it to
 * subclasses, and its companion holds notification helpers. onMessageIntent reads the extra keyed
 * by the message class's simple name, decodes it with InstantSerializers.primary and calls
 * onParcelizedMessage. A missing extra does nothing, and any exception from decoding or from the
 * handler is caught and only logged when logging is enabled. The companion gates posting a
 * notification on areNotificationsAllowed and builds one-shot, immutable PendingIntents that open
 * the main activity with a deep-link URL.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Messaging service that decodes a serialized [ParcelizedMessage] passed in an [Intent].
 */
abstract class MessagingService2 : MessagingServiceBase() {

    /**
     * Marked final so that subclasses cannot skip the decoding and always receive messages through
     * onParcelizedMessage.
     */
    final override fun onMessageIntent(intent: Intent) {
        try {
            val json = InstantSerializers.primary
            // Sender and receiver must key the extra with the same simple class name, or the
            // message is silently ignored.
            intent.getStringExtra(ParcelizedMessage::class.java.simpleName)?.let {
                val parcelizedMessage = json.decodeFromString(
                    ParcelizedMessage.serializer(),
                    it
                )
                onParcelizedMessage(parcelizedMessage)
            }
        } catch (e: Exception) {
            if (isLoggingEnabled()) {
                logE("[C24MessagingService] Error handling parcelized message", e)
            }
        }
    }

    /**
     * Exceptions thrown here are swallowed by the catch in onMessageIntent.
     */
    abstract fun onParcelizedMessage(parcelizedMessage: ParcelizedMessage)

    companion object NotificationHelper {
        const val NO_FLAGS = 0

        /**
         * @return true if notifications are allowed and the default notification channel is not disabled
         */
        fun Context.areNotificationsAllowed(): Boolean {
            // Check if notifications are allowed in general
            if (isNotificationPermissionGranted()) {
                val notificationCategoryId = getString(R.string.core_default_notification_category)
                if (isNotificationPermissionGranted()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // If the NotificationManager service cannot be obtained, notifications
                        // count as not allowed.
                        val manager = SystemServices.Provider.getSystemService(this, NotificationManager::class.java)
                            ?: return false
                        // getNotificationChannel returns null when the channel was never created,
                        // and that case counts as allowed.
                        val channel = manager.getNotificationChannel(notificationCategoryId)
                        // A channel that the user has switched off has IMPORTANCE_NONE, and
                        // notifications posted to it would not appear.
                        if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }

        fun createRequestCode(offset: Int): Int =
            System.identityHashCode(System.currentTimeMillis() + offset)

        fun Context.isNotificationPermissionGranted(): Boolean {
            return NotificationManagerHelper(this@isNotificationPermissionGranted).areNotificationsEnabled()
        }

        fun Context.createDeepLinkPendingIntent(url: String): PendingIntent {
            val requestCode = createRequestCode(121314)
            val intent = Intent()
            intent.setClassName(this, "de.quarevio.askcharlie.MainActivity")
            // NEW_TASK is needed to start an activity from outside an activity, such as from a
            // notification; CLEAR_TASK makes the target the only activity in that task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("DEEP_LINK_URL", url)
            // FLAG_ONE_SHOT lets the intent fire once. FLAG_IMMUTABLE stops whoever receives the
            // PendingIntent from filling in the intent, and Android 12 and later require an
            // explicit mutability flag.
            return PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /** [createDeepLinkPendingIntent] in the plain form the notification builders call. */
        @JvmName("createDeepLinkPendingIntentFor")
        fun createDeepLinkPendingIntent(context: Context, url: String): PendingIntent =
            context.createDeepLinkPendingIntent(url)

        /** [showForegroundNotification] in the plain form the debug menu's notification actions call. */
        @JvmName("showForegroundNotificationFor")
        fun showForegroundNotification(notification: Notification, context: Context, notificationId: Int) =
            notification.showForegroundNotification(context, notificationId)

        // Returns silently when notifications are not allowed. Otherwise it posts this
        // notification under notificationId, which replaces any notification this app already
        // shows with the same id.
        fun Notification.showForegroundNotification(context: Context, notificationId: Int) {
            if (!context.areNotificationsAllowed()) {
                return
            }
            if (context.resources.getBoolean(R.bool.core_foreground_pushes_enabled)) {
                context.applicationContext
                    ?.getSharedPreferences("core_shared_preferences", Context.MODE_PRIVATE)
                    ?.getBoolean("FOREGROUND_PUSHES", false)
            }
            SystemServices.Provider.getSystemService(context, NotificationManager::class.java)
                ?.notify(notificationId, this)
        }
    }
}
