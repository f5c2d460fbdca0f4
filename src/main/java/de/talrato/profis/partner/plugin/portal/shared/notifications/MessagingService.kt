/*
 * Turns an incoming push message into a shown notification. The handler logs the message and stops
 * early when the extras are empty or lack a title, body or url. Otherwise it derives a
 * notification id, logs the server delay and picks a channel from the message's profile. It then
 * builds the notification and shows it in the foreground.
 */
package de.talrato.profis.partner.plugin.portal.shared.notifications

import android.util.Log
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AppLinkSource
import unnamed.Logger2
import unnamed.MessagingService2
import unnamed.PushMessage
import unnamed.buildNotificationWithContent
import unnamed.toLowerCaseName

class MessagingService : MessagingService2() {
    override fun onParcelizedMessage(remoteMessage: PushMessage) {
        Logger2.logInfo("[onMessageReceived] new push notification: $remoteMessage")

        // A message whose extras have no keys ends here, and nothing is shown.
        val data = remoteMessage.extras.takeIf { it.keys.isNotEmpty() } ?: return
        Log.d(TAG, "[sendLocalPush] plugin=${PortalPlugin.INTERNAL_PLUGIN_ID} $remoteMessage")
        // Title, body and url are each required; if one is absent or null, the handler returns
        // before any notification is built.
        val title = data["title"] as String? ?: return
        val body = data["body"] as String? ?: return
        val url = data["url"] as String? ?: return
        val analyticsName = data["name"] as String?
        val analyticsLabel = data["category"] as String?
        val notificationId = remoteMessage.messageId?.hashCode()
            ?: System.identityHashCode(System.currentTimeMillis() + (title + body + url).hashCode().toLong())

        val timeToLive = remoteMessage.ttl?.toDuration(DurationUnit.SECONDS) ?: 28.toDuration(DurationUnit.DAYS)
        val now = System.currentTimeMillis()
        val createTime = remoteMessage.sentTime
        // Without a sent time, createTime is treated as 0, so the logged latency is the full
        // current epoch time in milliseconds.
        val latency = now - (createTime ?: 0L)

        Log.v(TAG, "[sendLocalPush] server delay dt=$latency ms")
        val profileSize = remoteMessage.availableProfiles?.size ?: 0
        // The profile is only matched when exactly one profile is available; the match against
        // AppLinkSource names ignores case and falls back to None's label. Zero or several
        // profiles give an empty channel id, and a missing profile gives null.
        val profileFilter = when (profileSize) {
            1 -> remoteMessage.profile?.let { profile ->
                (AppLinkSource.entries.firstOrNull {
                    it.toLowerCaseName() == profile.lowercase()
                } ?: AppLinkSource.None).label
            }
            else -> ""
        }


        buildNotificationWithContent(
            contentTitle = title,
            contentText = body,
            url = url,
            channelId = profileFilter,
            postedTime = createTime,
        ).showForegroundNotification(this@MessagingService, notificationId)
    }

    companion object {
        private const val TAG = "MessagingService"
    }
}
