/*
 * Suspend lambda that refreshes the view model's state and ignores its scope.
 */
package unnamed

class FetchCoroutine(val viewModel: ChatOverviewViewModel) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        viewModel.state.refresh()
    }
}
