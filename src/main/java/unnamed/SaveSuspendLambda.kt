/*
 * Syncs the conversation through the owner's repository and wraps the outcome in a Result. A
 * failure shows a generic error message. A success launches EmitterLoader in the view model scope,
 * reloads the conversation and shows a saved toast.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal suspend fun CoroutineScopeOwner.saveConversation(owner: ConversationViewModel4) {
    val repository = owner.repository
    val result = try {
        repository.syncConversation(owner.conversationId)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // A Result is either a failure or a success, so exactly one of these two branches runs.
    if (result.exceptionOrNull() != null) {
        CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(R.string.error_generic_error_description))
    }
    if (result.isSuccess) {
        val scope = ViewModelScopes.viewModelScope(owner)
        CoroutineBuilders.launchCoroutineDefault(scope, null, null, EmitterLoader(owner, null), 3)
        owner.loadConversation()
        CorePluginMessages.showToast(ResourceUtilsKt2.getStringRes(R.string.conversation_saved))
    }
}
