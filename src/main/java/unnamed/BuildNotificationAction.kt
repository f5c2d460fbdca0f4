/*
 * Fills a notification builder with a fixed new-message notification. It sets the title and text,
 * a deep-link content intent built from the launch application and tag, and a messaging style
 * holding one message stamped with the current time. When NotificationReplies reports reply
 * support, it also adds a reply action. That action's broadcast intent targets ReplyReceiver,
 * carries the notification id and has a remote input attached.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import java.util.HashSet

class BuildNotificationAction(
    private val launchApplication: Application,
    private val notificationTag: String,
    private val applicationContext: Application,
    private val notificationId: Int
) : (NotificationBuilder.StyleText) -> Unit {
    override fun invoke(buildNotification: NotificationBuilder.StyleText) {
        buildNotification.setContentTitle( "Neue Nachricht")
        buildNotification.setContentText("Wie geht's?")
        buildNotification.contentIntent =
            MessagingService.NotificationHelper.createDeepLinkPendingIntent(
                launchApplication,
                notificationTag)
        // Without reply support the notification gets no action, but the content and style are set
        // either way.
        val supportsRepliesNotification = NotificationReplies.isRepliesSupported()
        if (supportsRepliesNotification) {
            val commonTags: MutableSet<String> = HashSet<String>()
            val remoteInput = RemoteInputData("Antworten", Bundle(), commonTags)

            val replyIntent = Intent(applicationContext.applicationContext, ReplyReceiver::class.java)
            replyIntent.putExtra("NOTIFICATION_ID", notificationId)

            // One request code per notification, so a later notification keeps this intent's
            // NOTIFICATION_ID.
            val replyPendingIntent = PendingIntent.getBroadcast(
                applicationContext.applicationContext,
                notificationId,
                replyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or (0x02000000))
            val actionBuilder = NotificationBuilder.Action.Builder(replyPendingIntent)
            actionBuilder.addRemoteInput(remoteInput)
            actionBuilder.allowGeneratedReplies = true

            buildNotification.addAction(actionBuilder.build())
        }


        // Every sender field is set explicitly. The same sender object is passed both to the
        // builder and to the message entry.
        val sender = MessageSender()
        sender.name = "Alex"
        sender.icon = null
        sender.uri = null
        sender.key = null
        sender.isBot = false
        sender.isImportant = false
        val messageBuilder = MessageBuilder(sender)
        messageBuilder.addMessage(MessageBuilder.MessageEntry(
            "Wie geht's?",
            System.currentTimeMillis(),
            sender))
        buildNotification.setStyle(messageBuilder)


    }
}
