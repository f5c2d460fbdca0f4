package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Defaults are applied first so that decorate can override any of them.
 */
fun Context.buildNotification(decorate: (ReviewActions.StyleText) -> Unit): Notification =
    ReviewActions.StyleText(this, getString(R.string.app_name)).apply {
        applyDefaults(this@buildNotification)
        decorate(this)
    }.build()

fun Context.buildNotificationWithContent(
    contentTitle: String,
    contentText: String,
    url: String,
    channelId: String?,
    postedTime: Long? = null,
): Notification {
    val customize: (ReviewActions.ReviewAction) -> Unit = {}

    val decorate: (ReviewActions.StyleText) -> Unit = {}
    // Every push goes to the app's one channel (named after the app, NotificationChannelSetup); the callers' [channelId]
    // is the notification's summary line (the partner's profile area), no channel of its own.
    return ReviewActions.StyleText(this, getString(R.string.app_name))
        .apply {
            applyDefaults(this@buildNotificationWithContent)

            setStyle(
                with(ReviewActions.ReviewAction()) {
                    setTitle(contentTitle)
                    setSummary(channelId)
                    setText(contentText)
                    customize(this); this
                },
            )
            setContentTitle(contentTitle)
            setContentText(contentText)
            contentIntent = didSelectImage.createUrlIntent(this@buildNotificationWithContent, url)

            // The builder's own time stays in place unless a timestamp is given.
            postedTime?.let { timestamp ->
                notification.`when` = timestamp
            }

            decorate(this)
        }.build()
}

fun Intent.getNotificationId(): Int? =
    extras?.takeIf { it.containsKey("NOTIFICATION_ID") }?.getInt("NOTIFICATION_ID")

fun ReviewActions.StyleText.applyDefaults(context: Context) {
    color = context.getColor(R.color.craftsmen_brand_grey)
    notification.icon = R.drawable.ic_stat_partner_information

    priority = 2
    notification.defaults = 7
    // The or keeps any flags that are already set.
    notification.flags = notification.flags or 1

    title = context.getString(R.string.app_name)
    // A notification updated under the same id alerts only the first time; tapping dismisses it.
    onlyAlertOnce = true
    localOnly = true
    setAutoCancel(true)

    // Channels take over this setting from API 26 on.
    if (Build.VERSION.SDK_INT < 26) {
        legacyPriority = 1
    }
}

/** AndroidX NotificationCompat under the name the messenger's upload worker gives it. */
object Notifications {
    /** NotificationCompat.Builder (see NotificationBuilder.StyleText). */
    class NotificationBuilder(context: Context, channelId: String) : unnamed.NotificationBuilder.StyleText(context, channelId) {
        companion object {
            /** The text cut to the length that a notification keeps. */
            fun limitLength(text: CharSequence?): CharSequence? = unnamed.NotificationBuilder.StyleText.limitCharSequenceLength(text)
        }
    }
}
