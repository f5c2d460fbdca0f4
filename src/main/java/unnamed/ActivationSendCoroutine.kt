/*
 * Sends an activation code for the owner's conversation and reports the outcome. A failure shows
 * an error snackbar. A success launches a state refresh in the view model scope, reloads state and
 * shows a confirmation message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
// The state refresh is the view model's state signal (as SubmitActionCoroutine launches it).
import unnamed.ResumeSignalLambda as ConversationStateRefresh

class ActivationSendCoroutine(val owner: ConversationActionsViewModel) {

    suspend fun sendActivationCodeInternal() {
        val result = try {
            owner.conversationsRepository.sendActivationCode(owner.conversationId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.exceptionOrNull() != null) {
            SnackbarMessages.showError(
                textResource(R.string.viewmodel_conversationactions_getcode_failure)
            )
        }

        if (result.isSuccess) {
            owner.viewModelScope.launch(block = ConversationStateRefresh(owner, null))

            owner.loadState()

            SnackbarMessages.showMessage(
                textResource(R.string.viewmodel_conversationactions_activationcode_sent_here_in_foo_seconds)
            )
        }
    }
}
