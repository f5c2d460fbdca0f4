/*
 * Launches a post action for the query on the view model's initial state, which must be a
 * PostActionHandler or the cast throws. Responses go to ResponseHandler and errors to
 * ErrorToastCallback.
 */
package unnamed

class SearchCoroutine(
    private val viewModel: MessengerViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        (this.viewModel.initialState.value as PostActionHandler).launchPostAction(
            this.query,
            ResponseCallbackAdapter(
                ResponseHandler(
                    this.viewModel
                ),
                ErrorToastCallback()
            )
        )
    }
}
