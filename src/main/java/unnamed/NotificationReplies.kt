/*
 * Appends a sent reply to an already posted messaging notification by rebuilding it. The active
 * notification with the given id supplies the builder and its old messages. These messages and the
 * new one go into a fresh MessagingStyle, and the notification is posted again under the same id.
 * Helpers check the OS level and read reply text from a RemoteInput result, and an object exposes
 * all three.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

fun Context.appendReplyToNotification(
    message: CharSequence,
    receiver: String,
    id: Int
) {
    // Below API 24 only an error is logged, and the tag is cut to 23 characters, the tag length
    // limit on older Android.
    if (!isRepliesSupported()) {
        val tag = javaClass.simpleName.take(23)
        DebugLog.error(tag, "No Support for replies below OS 24.")
    } else {
        // 1. Existierende Notification holen
        val nm = getSystemService(NotificationManager::class.java)
        // If the service is missing or no active notification has this id, the function returns
        // without posting anything.
        val existing = nm?.activeNotifications
            ?.firstOrNull { it.id == id }
            ?.notification ?: return

        val messagingStyle =
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(existing)

        val builder = Notification.Builder.recoverBuilder(this, existing)
        val me = Person.Builder()
            .setName(receiver)
            .build()

        val newStyle = Notification.MessagingStyle(receiver)
        messagingStyle?.conversationTitle?.let { builder.setContentTitle(it) }
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and up, the rebuilt notification is dismissed after ten seconds.
            builder.setTimeoutAfter(10_000L)
        }

        val existingMessages = messagingStyle?.messages

        existingMessages?.forEach { onMsg ->
            val senderPerson = onMsg.person ?: throw IllegalArgumentException("Required value was null.")
            val existSender = Notification.MessagingStyle.Message(onMsg.text, onMsg.timestamp, senderPerson.name)
            newStyle.addMessage(existSender)
        }

        val userMessage = Notification.MessagingStyle.Message(message, System.currentTimeMillis(), me.name)
        newStyle.addMessage(userMessage)

        builder.setStyle(newStyle)

        val nmc = NotificationManagerHelper(this)
        nmc.notify(id, builder.build())
    }

}

fun isRepliesSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun Intent.getReplyText(): CharSequence? =
    RemoteInput.getResultsFromIntent(this)
        ?.getCharSequence("Antworten")

/** The functions above, called through their file's name. */
object NotificationReplies {
    fun isRepliesSupported(): Boolean = unnamed.isRepliesSupported()

    fun getReplyText(intent: Intent): CharSequence? = intent.getReplyText()

    fun appendReplyToNotification(context: Context, message: CharSequence, receiver: String, id: Int) =
        context.appendReplyToNotification(message, receiver, id)
}
