/*
 * Sends a RequestFocus event for one target through the view model's state.
 */
package unnamed

class CollectStateContinuation(
    private val owner: ProfileEditViewModel,
    private val event: ViewRequestTarget,
) {
    suspend fun invokeSuspend() {
        owner.uiState.state.send(ViewRequestEvent.RequestFocus(event))
    }
}
