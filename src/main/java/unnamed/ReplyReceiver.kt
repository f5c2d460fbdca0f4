/*
 * Handles a notification reply broadcast on an IO coroutine. It extracts the reply text and
 * notification id, fetches the current account through a registry service keyed by the configured
 * base URL, and appends the reply to the notification under the user's display name. Unsupported
 * OS versions, a missing text or a missing id end the work early, and a failed account lookup
 * falls back to a fixed name.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers

class ReplyReceiver: BroadcastReceiver() {

    companion object {
        val TAG: String = BroadcastReceiver::class.java.simpleName
        /**
         * The getter resolves the service again on every access and throws when
         * AppHolder.application is null or does not implement CoreServicesProvider.
         */
        private val accountService: AccountApi
            get() {
                // Read only so that its holder gets initialized
                ApplicationInitQueue.initializers
                return (requireNotNull(AppHolder.application) as CoreServicesProvider)
                    .coreServices()
                    .serviceRegistry
                    .getByName(
                        AccountApi::class.java,
                        (requireNotNull(AppHolder.application) as CoreServicesProvider)
                            .coreServices()
                            .remoteConfigService
                            .config
                            .baseUrl
                    )
            }
    }

    override fun onReceive(context: Context, intent: Intent) {
        launchAsync(Dispatchers.IO) {
            if(!NotificationReplies.isRepliesSupported()) return@launchAsync log(this, "No Support for replies below OS 24.")
            val replyText = NotificationReplies.getReplyText(intent) ?: return@launchAsync
            val notificationId = intent.getNotificationId() ?: return@launchAsync
            // Any failure other than cancellation becomes a null account, so the reply is still
            // appended to the notification.
            val account = try {
                accountService
                    .getAccount()
                    .toAccount()
            } catch (e: CancellationException) {
                // Cancellation has to reach the coroutine
                throw e
            } catch (e: Throwable) {
                null
            }
            val recipient = account?.user
            // This literal is used whenever the account, its user or the display name is missing.
            val recipientUid = recipient?.displayName ?: "Sie"

            NotificationReplies.appendReplyToNotification(context, replyText, recipientUid, notificationId)
            log(this, "notificationId=$notificationId replyText=$replyText $recipient")

        }
    }

    private inline fun log(scope: Any, message: String) {
        val tag = ClassTagHelper.tagOf(scope)
        substringChecked(tag, 23, 0, "substring(...)")
        Log.v(tag, "[onReceive] $message")
    }
}
