/*
 * Sends the text a user typed into a notification's inline reply to its conversation and echoes it
 * into that notification. onReceive first stops on systems without reply support. It then injects
 * messengerRepository through the plugin's Dagger injector, which must succeed before anything is
 * sent. Next it reads the reply text, notification id and conversation id from the intent and does
 * the remaining work in a coroutine on the IO dispatcher. The profile lookup only supplies the
 * name shown beside the reply.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessengerReplyBroadcastReceiver.ConversationIdReader.getConversationId
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AppLogger
import unnamed.ConversationRepository
import unnamed.FailureLogger
import unnamed.IoDispatcher
import unnamed.LogConfig
import unnamed.appendReplyToNotification
import unnamed.getNotificationId
import unnamed.getReplyText
import unnamed.isRepliesSupported
import unnamed.launchAsync

class MessengerReplyBroadcastReceiver : BroadcastReceiver() {

  /**
   * Filled by the injection in onReceive. Reading it before that succeeds throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var messengerRepository: ConversationRepository

  companion object {
    private const val TAG = "BroadcastReceiver"
  }

  object ConversationIdReader {

    /**
     * Null when the intent has no extras or no string under this key.
     */
    fun Intent.getConversationId(): String? =
      extras?.getString("CONVERSATION_ID")
  }

  override fun onReceive(context: Context, intent: Intent) {
    if (!isRepliesSupported()) {
      if (LogConfig.enabled) {
        AppLogger.verbose(TAG, "[craftsmen][onReceive] No Support for replies below OS 24.")
      }
      return
    }

    // A failed injection ends handling, because messengerRepository would stay uninitialised.
    runCatching { CraftsmenPlugin.instance.dispatchingAndroidInjector.inject(this) }
      .onFailure {
        if (LogConfig.enabled) {
          FailureLogger.log("[craftsmen]", "[$TAG][onReceive] failed dagger injection", it)
        }
        return
      }

    // If any of these three values is missing, handling ends without sending.
    val replyText = intent.getReplyText() ?: return
    val notificationId = intent.getNotificationId() ?: return
    val conversationId = intent.getConversationId() ?: return
    launchAsync(IoDispatcher.dispatcher) {
      // cancellation is passed on, every other failure is only logged
      val profileResult = (
        try {
          // A profile failure becomes null instead of ending the coroutine, so the reply is still
          // sent.
          Result.success(
            CraftsmenPlugin.serviceProvider
              .profileService.getCachedOrRefresh(false)
          )
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          Result.failure(e)
        }
      ).onFailure {
        if (LogConfig.enabled) {
          FailureLogger.log("[craftsmen]", "[$TAG][onReceive] failed to get sp profile", it)
        }
      }.getOrNull()

      val sendResult = try {
        messengerRepository.sendMessage(
          conversationId = conversationId,
          message = replyText.toString()
        )

        // The profile's text is shown as the sender name, or the res_craftsman string when no
        // profile could be read.
        val craftsman = profileResult?.text ?: context.getString(R.string.res_craftsman)
        // Runs only after sendMessage returns, so the notification shows the reply only when
        // sending did not throw.
        appendReplyToNotification(
          context = context,
          replyText = replyText,
          firstName = craftsman,
          notificationId = notificationId
        )
        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      sendResult.onFailure {
        if (LogConfig.enabled) {
          AppLogger.warning("[craftsmen]" + TAG + " [onReceive] failed sending message", it)
        }
      }
      // Logged after either outcome of the send.
      if (LogConfig.enabled) {
        AppLogger.verbose(
          TAG,
          "[craftsmen]" + "[onReceive] notificationId=$notificationId replyText=$replyText"
        )
      }
    }
  }
}
