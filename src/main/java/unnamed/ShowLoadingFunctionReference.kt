/*
 * Sets the receiver's user loading flag to true before launching InboxQuotedLoaderLambda in its
 * view model scope, so loading shows at once.
 */
package unnamed

internal class ShowLoadingFunctionReference(private val receiver: InboxViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.uiState.isUserLoading.value = true
        launchCoroutine(receiver.viewModelScope(), null, null, InboxQuotedLoaderLambda(receiver, null), 3)
    }
}
