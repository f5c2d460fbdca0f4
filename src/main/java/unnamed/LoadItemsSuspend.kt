/*
 * Collects the repository's state and stores each emitted value in the view model's
 * settingEntries.
 */
package unnamed

internal class LoadItemsSuspend(
    private val viewModel: TimeRangeViewModel,
) {
    suspend operator fun invoke() {
        StreamAdapter(viewModel.repository.state).collectWith { settings ->
            viewModel.uiState.settingEntries.value = settings
        }
    }
}
