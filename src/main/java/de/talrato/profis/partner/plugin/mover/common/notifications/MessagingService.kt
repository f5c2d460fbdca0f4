/*
 * Turns incoming push messages into either in-app navigation or a local notification. An empty
 * payload is dropped. A URL that the fragment currently on screen accepts is handed to that
 * fragment. Anything else goes to sendLocalPush, which needs a title, a body and a URL. It builds
 * a conversation notification when the category is "new_message" and both a topic and a sender id
 * are present, and a plain content notification otherwise. The notification id lives in an IntRef
 * that is shared with the builder and read back only when the notification is shown.
 */
package de.talrato.profis.partner.plugin.mover.common.notifications

import android.net.Uri
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.BaseC24Fragment
import unnamed.MessagingService2 as BaseMessagingService
import unnamed.FragmentsHelper
import unnamed.C24RemoteMessage
import unnamed.Log2
import unnamed.NgActivityHelper
import unnamed.NotificationBuilderAction
import unnamed.buildNotification
import unnamed.buildNotificationWithContent
import unnamed.isNotEmpty

internal class MessagingService : BaseMessagingService() {
    /**
     * A payload without extras is ignored entirely, so no notification is posted.
     */
    override fun onParcelizedMessage(remoteMessage: C24RemoteMessage) {
        Log2.logInfo("[onMessageReceived] new push notification: $remoteMessage")

        val extras = remoteMessage.extras
        if (extras.isEmpty()) {
            return
        }

        val currentC24Activity = NgActivityHelper.findNgActivity()
        // This is null when no activity is found or the top fragment is not a BaseC24Fragment; the
        // URL then cannot be handled in place and the push falls through to a notification.
        val baseC24Fragment = currentC24Activity?.let { FragmentsHelper.currentFragment(it) as? BaseC24Fragment }

        val url = extras[EXTRA_KEY_URL]
        // Only a true result from handleUrl suppresses the notification, meaning the open screen
        // consumed the link.
        if (url != null && baseC24Fragment?.handleUrl(url) == true) {
            return
        }

        sendLocalPush(remoteMessage)
    }
}

/**
 * The push data key which is reserved for a URL.
 */
private const val EXTRA_KEY_URL: String = "url"

/**
 * The push data key which holds the notification title.
 */
private const val EXTRA_KEY_TITLE: String = "title"

/**
 * The push data key which holds the notification text.
 */
private const val EXTRA_KEY_TEXT: String = "body"

private const val NEW_MESSAGE: String = "new_message"

/**
 * Time to live used when the push does not carry one.
 */
private const val DEFAULT_TTL_DAYS: Int = 28

private const val DEFAULT_VALUE: Int = 0

/**
 * Sends a notification to the current mobile phone.
 */
private fun MessagingService.sendLocalPush(
    remoteMessage: C24RemoteMessage
) {
    Log2.logDebug("[sendLocalPush] $remoteMessage")

    val extras = remoteMessage.extras

    // If any one of title, body or url is missing, the method returns without notifying, so every
    // posted notification carries a deep link.
    val pushTitle = extras[EXTRA_KEY_TITLE] ?: return
    val pushText = extras[EXTRA_KEY_TEXT] ?: return
    val url = extras[EXTRA_KEY_URL] ?: return
    val topic = extras["name"]
    val category = extras["category"]
    // A present message id is hashed directly. Otherwise the fallback mixes the content hash with
    // the current time.
    val notificationId = remoteMessage.messageId?.hashCode()
        ?: System.identityHashCode("$pushTitle$pushText$url".hashCode().toLong() + System.currentTimeMillis())
    // The chat layout replaces the id with the conversation's (see NotificationBuilderAction).
    val notificationIdRef = Ref.IntRef().apply { element = notificationId }

    val currentTimeMillis = System.currentTimeMillis()
    val pushSentTime = remoteMessage.sentTime
    val sentTime = pushSentTime ?: currentTimeMillis
    // The push TTL is in seconds, otherwise it is 28 days; for example, a ttl of 3600 gives a
    // one-hour timeout.
    val ttl = remoteMessage.ttl?.toDuration(DurationUnit.SECONDS)
        ?: DEFAULT_TTL_DAYS.toDuration(DurationUnit.DAYS)
    // For a url ending in "/conversations/abc" this yields "abc"; it is null when the URL has no
    // path.
    val senderId = Uri.parse(url).pathSegments.lastOrNull()

    // Without a sent time, dt becomes the whole current epoch time, so the logged delay is only
    // meaningful when sentTime is present.
    val dt = currentTimeMillis - (pushSentTime ?: 0)
    Log.v(
        MessagingService::class.java.simpleName,
        "[sendLocalPush] server delay dt=$dt ms"
    )

    // The subject is only shown when the push belongs to more than one feature area.
    val subject = if ((remoteMessage.availableProfiles?.size ?: 0) >= 2) "Umzug & Transport" else ""

    // Enable categorization of notifications.
    val notification =
        if (NEW_MESSAGE == category && isNotEmpty(topic) && isNotEmpty(senderId)) {
            // The isNotEmpty checks above gate this branch.
            buildNotification(
                NotificationBuilderAction(
                    replyCounter = notificationIdRef,
                    conversationId = senderId.orEmpty(),
                    title = pushTitle,
                    text = pushText,
                    messagingService = this,
                    deepLinkUrl = url,
                    sender = topic.orEmpty(),
                    timeoutMillis = ttl,
                    timestamp = sentTime
                )
            )
        } else {
            // The subject is passed as the channel id; it is an empty string unless the push lists
            // two or more profiles.
            @Suppress("MagicNumber")
            buildNotificationWithContent(
                contentTitle = pushTitle,
                contentText = pushText,
                url = url,
                channelId = subject,
                postedTime = sentTime
            )
        }

    // The id is read from the ref only after building, so the shown notification uses whatever
    // value the builder left there.
    BaseMessagingService.run {
        notification.showForegroundNotification(this@sendLocalPush, notificationIdRef.element)
    }
}
