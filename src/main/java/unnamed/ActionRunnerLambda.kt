package unnamed

import java.util.concurrent.CancellationException

internal class ActionRunnerLambda(private val owner: ConversationTask) {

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
