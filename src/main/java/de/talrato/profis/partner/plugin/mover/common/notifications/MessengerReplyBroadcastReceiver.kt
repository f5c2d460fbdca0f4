/*
 * Handles inline replies typed into a notification. It stops when replies are unsupported, injects
 * dependencies, and stops again if the reply text, notification id or conversation id is missing
 * from the intent. On the IO dispatcher it sends the reply to the conversation, then appends it to
 * the notification under the logged-in customer's name, falling back to "Sie". Send failures are
 * logged, while cancellation is rethrown.
 */
package de.talrato.profis.partner.plugin.mover.common.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.common.notifications.MessengerReplyBroadcastReceiver.IntentExtras.getConversationId
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import unnamed.CustomerInfo
import unnamed.LaunchActions
import unnamed.Logger2
import unnamed.NotificationReplies
import unnamed.getNotificationId
import unnamed.launchAsync

class MessengerReplyBroadcastReceiver : BroadcastReceiver() {

    /**
     * This is assigned by the inject call in onReceive, which must run before any coroutine reads
     * it.
     */
    @Inject lateinit var messengerRepository: LaunchActions

    companion object {
        const val ZERO_CODE = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!NotificationReplies.isRepliesSupported()) {
            Log.v(context.javaClass.simpleName, "[onReceive] No Support for replies below OS 24.")
            return
        }

        MoverPlugin.getInstance().dispatchInjector.inject(this)

        val replyText = NotificationReplies.getReplyText(intent) ?: return
        val longNotificationId = intent.getNotificationId() ?: return
        val notificationId: Int = longNotificationId
        val conversationId = intent.getConversationId() ?: return

        launchAsync(Dispatchers.IO) {
            // This suspends until the login step completes; replyInfo is null when the result is
            // not a CustomerInfo.
            val replyInfo = (MoverPlugin.getInstance().pluginServiceProvider.loginStep.await() as? CustomerInfo)?.replyInfo
            try {
                messengerRepository.createMessage(topic = conversationId, message = replyText.toString())
                // This runs only after createMessage returns, so a reply that failed to send is
                // never appended to the notification.
                NotificationReplies.appendReplyToNotification(context, replyText, replyInfo?.name ?: "Sie", notificationId)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Logger2.logWithThrowable(this::class.java.simpleName, "[onReceive] failed sending message", exception)
            }

            Log.v(this::class.java.simpleName, "[onReceive] notificationId=$notificationId replyText=$replyText")
        }
    }

    object IntentExtras {
        private const val EXTRA_CONVERSATION_ID = "CONVERSATION_ID"

        /**
         * This returns null when the intent has no extras bundle or lacks the key.
         */
        fun Intent.getConversationId(): String? = extras?.getString(EXTRA_CONVERSATION_ID)
    }
}
