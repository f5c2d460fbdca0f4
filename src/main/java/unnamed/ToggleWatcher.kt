package unnamed

/**
 * Keeps the plus-menu button's enabled state in sync with the view model.
 */
internal class ToggleWatcher(private val owner: UserInputBinder) {

    /**
     * Collects the isPlusMenuEnabled flow and delegates the button enablement.
     */
    suspend fun watch() {
        // Each emitted value is written straight to the button, and the latest one wins.
        FlowUtilsKt.collectWith(owner.viewModel.isPlusMenuEnabled) { enabled ->
            owner.plusMenuButton.isEnabled = enabled
        }
    }
}
