package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ActionRunnerLambda(private val owner: ConversationTask) : suspend (CoroutineScope) -> Unit {
  /** The compiled caller's form (LessonsActions' favour toggle): the continuation argument is not used. */
  constructor(owner: ConversationTask, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val result = try {
      owner.repository.loadMessages(owner.conversationId)
      Result.success(Unit)
    } catch (e: CancellationException) {
      // Cancellation is passed on so the coroutine can stop
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    // Any failure, including Errors, shows the error text. Cancellation never reaches this point.
    if (result.exceptionOrNull() != null) {
      showText(localizedString(R.string.error_occured))
    }
    // The conversation reloads only after loadMessages returns without throwing.
    if (result.isSuccess) {
      owner.loadConversation()
      showToast(localizedString(R.string.reply_success))
    }
  }
}

/**
 * The repository call this block makes, as LessonsActions runs it for a conversation that is not favoured yet: favours
 * the conversation (the messenger API's favor call, on the service [PluginServiceLoader.createPluginService] builds).
 */
private suspend fun PluginServices.loadMessages(conversationId: String) =
  PluginServiceLoader.createPluginService(this).favorConversation(conversationId)
