package de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConversationViewModel
import java.util.concurrent.CancellationException

/**
 * Runs the async mark-as-hired request for a conversation and emits a success
 * or failure result back through the view model event flow.
 */
internal class MarkAsHiredWork(
    private val viewModel: ConversationViewModel
) {
    suspend fun run() {
        viewModel.isLoadingState.value = true
        val result = try {
            withContext(Dispatchers.IO) {
                viewModel.repository.loadMarkAsHired(viewModel.conversationId)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
        // Exactly one of these two sends happens, because the result is either a success or a
        // failure.
        if (result.exceptionOrNull() != null) viewModel.eventFlow.send(MarkResult.Failure)
        if (result.isSuccess) viewModel.eventFlow.send(MarkResult.Success)
        viewModel.isLoadingState.value = false
    }
}
