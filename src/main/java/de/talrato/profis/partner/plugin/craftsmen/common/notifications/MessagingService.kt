/*
 * Turns an incoming push message into a local notification, unless the screen on display consumes
 * its link. onParcelizedMessage reads the message's extras and offers the url to the current
 * BaseC24Fragment. It then requires title, body and url, derives a notification id, timestamp and
 * lifetime, and picks between a conversation-style notification and a generic one. The id travels
 * in an IntRef shared with the builder, and the value it holds at the end is the one the
 * notification is shown under.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.notifications

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import unnamed.ActivityTracker
import unnamed.AppLogger
import unnamed.BaseC24Fragment
import unnamed.MessagingService2 as BaseMessagingService
import unnamed.ErrorLogger
import unnamed.FragmentsHelper
import unnamed.IdExtractor
import unnamed.InfoLogger
import unnamed.LogConfig
import unnamed.MessageNotificationBuilder
import unnamed.ParcelizedMessage
import unnamed.QueryKey
import unnamed.buildNotification
import unnamed.buildNotificationWithContent
import unnamed.daysDuration
import unnamed.isNotEmpty
import unnamed.secondsDuration

/**
 * push notification
 */
class MessagingService : BaseMessagingService() {

  companion object {
    const val DEFAULT_FLAGS = 0
  }

  /**
   * handles incoming push notifications and displays local push notification
   */
  override fun onParcelizedMessage(remoteMessage: ParcelizedMessage) {
    if (LogConfig.enabled) {
      InfoLogger.log("[craftsmen]", "[onMessageReceived] new push notification: $remoteMessage")
    }

    // A message without extras produces nothing, not even the hand-off to the fragment.
    if (remoteMessage.extras.keys.isEmpty()) return

    val activity = ActivityTracker.currentActivity()
    val currentFragment = (activity as? FragmentActivity)?.let {
      FragmentsHelper.currentFragment(it) as? BaseC24Fragment
    }

    val extras = remoteMessage.extras
    val applinkUrl = extras["url"]

    // the visible screen may consume the link itself
    if (applinkUrl != null && currentFragment != null &&
      currentFragment.handleUrl(applinkUrl)
    ) {
      return
    }

    if (LogConfig.enabled) {
      ErrorLogger.logDebug("[craftsmen]", "[sendLocalPush] $remoteMessage")
    }

    // If title, body or url is missing, the message is dropped silently after the debug log. Only
    // name has a fallback, which is the title.
    val title = extras["title"] ?: return
    val body = extras["body"] ?: return
    val url = extras["url"] ?: return
    val name = extras["name"] ?: extras["title"]
    val category = extras["category"]

    // A message with an id always maps to the same notification id. Without one, the id hashes
    // title, body and url, adds the current time, and takes the identity hash of that boxed Long.
    val notificationId = remoteMessage.messageId?.hashCode()
      ?: (title + body + url).hashCode()
        .toLong()
        .plus(System.currentTimeMillis())
        .let(System::identityHashCode)
    // The conversation style replaces the id with the conversation's (see MessageNotificationBuilder).
    val notificationIdRef = Ref.IntRef().apply { element = notificationId }

    val currentTime = System.currentTimeMillis()
    // Without a sent time, the notification is stamped with the current time.
    val timeStamp = remoteMessage.sentTime ?: currentTime
    // A server ttl is read as seconds. Without one, the notification lifetime defaults to 28 days.
    val timeToLive = remoteMessage.ttl
      ?.let { secondsDuration(it) }
      ?: daysDuration(28)

    // The conversation id may come back null or empty, and either case rules out the conversation
    // style below.
    val conversationId = IdExtractor.extractId(url, QueryKey.CONVERSATION_ID, false)

    if (LogConfig.enabled) {
      AppLogger.verbose(
        "MessagingService",
        "[craftsmen]" + "[sendLocalPush] server delay dt=" +
            "${currentTime - (remoteMessage.sentTime ?: 0)} ms"
      )
    }

    if (LogConfig.enabled) {
      AppLogger.verbose(
        "MessagingService",
        "[craftsmen]" + "[sendLocalPush] is new_message: ${"new_message" == category} | has name: ${
          isNotEmpty(
            name
          )
        } | has conversationId: ${isNotEmpty(conversationId)}"
      )
    }

    // With two or more available profiles, the generic notification gets this label as its
    // channelId. With zero or one profile, or a null list, it gets null.
    val contentText = if ((remoteMessage.availableProfiles?.size ?: 0) >= 2) {
      "Handwerk & Garten"
    } else null

    // For example, category new_message, a name taken from the extras or the title, and a url
    // carrying a conversation id produce the message style. If any one of these is missing, the
    // generic notification is used.
    val notification = when {
      "new_message" == category &&
          isNotEmpty(name) &&
          isNotEmpty(conversationId) -> buildNotification(
        MessageNotificationBuilder(
          notificationId = notificationIdRef,
          conversationId = conversationId.orEmpty(),
          title = title,
          message = body,
          context = this@MessagingService,
          messengerUrl = url,
          channelId = name.orEmpty(),
          messageNotificationTimeout = timeToLive,
          dateTime = timeStamp
        )
      )

      else -> buildNotificationWithContent(
        title, body, url, channelId = contentText, postedTime = timeStamp
      )
    }

    notification.showForegroundNotification(this, notificationIdRef.element)
  }
}
