/*
 * Refreshes the profile for the view model's conversation and reports the outcome. Any failure
 * other than cancellation shows the generic error text. Success passes a ResumeSignalLambda with
 * the view model's scope to ZD.c, reloads state and shows the hide-success toast.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException

class SubmitActionCoroutine(
    private val key: ConversationActionsViewModel,
) {
    suspend fun run() {
        // On the JVM, coroutine cancellation uses this same CancellationException class, so it is
        // rethrown here.
        val result = runCatching<Unit> {
            key.repository.refreshProfile(key.conversationId)
        }.onFailure {
            // cancellation is passed on instead of being treated as a failure
            if (it is CancellationException) throw it
        }

        if (result.exceptionOrNull() != null) {
            showText(StringResources.getStringRes(R.string.craftsmen_generic_error_message))
        }

        if (result.isSuccess) {
            with(key) {
                ZD.c(
                    this.viewModelScope,
                    null,
                    null,
                    ResumeSignalLambda(this, null),
                    3
                )
            }
            key.loadState()
            showToast(StringResources.getStringRes(R.string.craftsmen_chat_bubble_hide_success))
        }
    }
}
