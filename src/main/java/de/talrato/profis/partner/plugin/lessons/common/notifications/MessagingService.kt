/*
 * Receives push messages, logs them when logging is enabled, and drops any message without a data
 * payload. The current screen's fragment gets the first chance to handle the payload's url in
 * place. If it declines, sendLocalPush builds a local notification from the extras and shows it.
 * Messages in the "new_message" category that carry a sender name get greeting-style content; all
 * others get a plain notification.
 */
package de.talrato.profis.partner.plugin.lessons.common.notifications

import unnamed.BaseC24Fragment
import unnamed.ColorAndTextUtils
import unnamed.DebugLog
import unnamed.FragmentsHelper
import unnamed.GreetingMessageProvider
import unnamed.InfoLogger
import unnamed.LogConfig
import unnamed.MessageNotificationContent
import unnamed.MessagingService2
import unnamed.MessagingService2.NotificationHelper
import unnamed.PushRemoteMessage
import unnamed.buildNotification
import unnamed.buildNotificationWithContent
import unnamed.findCurrentActivity

class MessagingService : MessagingService2() {

    override fun onParcelizedMessage(remoteMessage: PushRemoteMessage) {
        val receivedMessage = "[onMessageReceived] new push notification: $remoteMessage"
        if (LogConfig.loggingEnabled) {
            InfoLogger.i(TAG, receivedMessage)
        }

        val extras = remoteMessage.extras
        if (extras.keys.isEmpty()) {
            // Nothing to show without a data payload
            return
        }

        // Try handling the message in the screen that is currently shown
        val activity = findCurrentActivity()
        val fragment = activity?.let { FragmentsHelper.currentFragment(it) as? BaseC24Fragment }
        val messageUrl = extras["url"]
        // The message counts as handled only when a url exists, a BaseC24Fragment is on screen and
        // handleUrl returns true. Otherwise control falls through to the local notification.
        if (messageUrl != null && fragment != null && fragment.handleUrl(messageUrl)) {
            return
        }

        if (LogConfig.loggingEnabled) {
            DebugLog.d(TAG, "[sendLocalPush] $remoteMessage")
        }
        sendLocalPush(remoteMessage, extras)
    }

    private fun sendLocalPush(
        remoteMessage: PushRemoteMessage,
        extras: HashMap<String, String>
    ) {
        // A missing title, body or url silently drops the notification, while name and category
        // are optional.
        val title = extras["title"] ?: return
        val body = extras["body"] ?: return
        val url = extras["url"] ?: return
        val name = extras["name"]
        val type = extras["category"]
        // Falls back to the current time when the message has no sent time.
        val sentTime = remoteMessage.sentTime ?: System.currentTimeMillis()
        // Two or more available profiles select the "Fitness & Unterricht" channel. One profile or
        // a null list leaves channelId null; for example, a size of 1 yields null.
        val profileArea = remoteMessage.availableProfiles?.size?.let { numProfiles ->
            if (numProfiles >= 2) {
                "Fitness & Unterricht"
            } else {
                null
            }
        }

        // GreetingMessageProvider is used only when the category is "new_message" and the name is
        // non-empty; every other combination yields null.
        val messageNotificationBuilder = if ("new_message" == type) {
            when {
                ColorAndTextUtils.isNotEmpty(name) -> {
                    GreetingMessageProvider(
                        sentTime,
                        name.orEmpty(),
                        body
                    )
                }

                else -> null
            }
        } else {
            null
        }

        val notification = if (messageNotificationBuilder == null) {
            // The plain notification shows at most the first 96 characters of the body, so a
            // 120-character body is cut to 96.
            buildNotificationWithContent(
                contentTitle = title,
                contentText = body.take(96),
                url = url,
                channelId = profileArea,
                postedTime = sentTime
            )
        } else {
            buildNotification(
                MessageNotificationContent(title, body, messageNotificationBuilder, this, url)
            )
        }

        NotificationHelper.run {
            notification.showForegroundNotification(
                context = this@MessagingService,
                notificationId = createRequestCode(offset = body.hashCode())
            )
        }
    }

    companion object {
        private const val TAG = "[Lessons] "
    }
}
