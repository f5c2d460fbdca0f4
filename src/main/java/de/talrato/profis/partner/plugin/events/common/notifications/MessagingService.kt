/*
 * Handles an incoming push message. It first offers the message's url to the fragment currently on
 * screen, and it builds a local notification only if that fragment does not take the url. Pushes
 * in the "new_message" category that carry a name get a deep-link notification; all others get a
 * plain content notification.
 */
package de.talrato.profis.partner.plugin.events.common.notifications

import androidx.fragment.app.FragmentActivity
import unnamed.ActivityHelper
import unnamed.BaseC24Fragment
import unnamed.DeepLinkNotificationAction
import unnamed.FragmentsHelper
import unnamed.MessagingService2
import unnamed.MessagingService2.NotificationHelper
import unnamed.PushMessage
import unnamed.buildNotification
import unnamed.buildNotificationWithContent
import unnamed.daysDuration
import unnamed.isNotNullOrEmpty
import unnamed.logDebug
import unnamed.logInfo
import unnamed.secondsDuration

class MessagingService : MessagingService2() {

    override fun onParcelizedMessage(remoteMessage: PushMessage) {
        logInfo("[onMessageReceived] new push notification: $remoteMessage")
        // A push with no data extras carries nothing to act on, so it is dropped without a
        // notification.
        if (remoteMessage.extras.keys.isEmpty()) return

        val activity = ActivityHelper.findActivity()
        val fragment = (activity as? FragmentActivity)?.let { FragmentsHelper.currentFragment(it) as? BaseC24Fragment }

        val dataMap = remoteMessage.extras

        // if there is a fragment currently shown,
        // use it to have it consume the URL
        val pushUrl = dataMap["url"]
        // When the url is missing, no fragment is shown, or handleUrl returns false, execution
        // falls through to the local notification.
        if (pushUrl != null && fragment != null && fragment.handleUrl(pushUrl)) return

        logDebug("[sendLocalPush] $remoteMessage")

        // Title, body and url are all required; if any is missing, no notification is shown.
        val title = dataMap["title"] ?: return
        val body = dataMap["body"] ?: return
        val url = dataMap["url"] ?: return
        val uuid = dataMap["name"]
        val category = dataMap["category"]
        val sentTimestamp = System.currentTimeMillis()
        // If the message has no sent time, the current time is used as the posted time.
        val messageSentAt = remoteMessage.sentTime ?: sentTimestamp
        // how long this push should be tracked: the message's TTL, or 28 days by default
        val realtimeDuration = remoteMessage.ttl?.let(::secondsDuration)
            ?: daysDuration(28)
        // String?.equals tolerates a null category and yields false, so a push without a category
        // always gets the plain notification.
        val isDeeplink = category.equals("new_message") && uuid.isNotNullOrEmpty()
        // For example, three available profiles yield the label and one profile yields ""; a
        // missing profile list also yields "".
        val profileSegmentLabel = remoteMessage.availableProfiles?.size?.let { profileSize ->
            if (profileSize >= 2) "Events & Fotografie" else ""
        } ?: ""

        // realtimeDuration is used only in the deep-link branch, where the name becomes the
        // channel id.
        val notification = if (isDeeplink) {
            buildNotification(
                DeepLinkNotificationAction(
                    title = title,
                    body = body,
                    context = this,
                    url = url,
                    channelId = uuid.orEmpty(),
                    timeout = realtimeDuration,
                    timestampMillis = messageSentAt
                )
            )
        } else {
            buildNotificationWithContent(
                contentTitle = title,
                contentText = body,
                url = url,
                channelId = profileSegmentLabel,
                postedTime = messageSentAt
            )
        }

        // The request code is derived from the body's hash, so pushes with identical bodies share
        // the same hash input.
        val notifId = NotificationHelper.createRequestCode(body.hashCode())
        notification.showForegroundNotification(this, notifId)
    }
}
