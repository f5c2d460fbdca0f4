/*
 * Emits one Unit signal into the given view model's events.
 */
package unnamed

internal class DebugSignalSender(
    private val viewModel: DebugSettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.events.emit(Unit)
    }
}
