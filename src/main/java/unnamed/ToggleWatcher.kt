package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the plus-menu button's enabled state in sync with the view model.
 */
internal class ToggleWatcher(binder: UserInputBinder) : suspend (CoroutineScope) -> Unit {
    private val owner = binder

    /** Launched in the input field's lifecycleScope (UserInputBinder). */
    override suspend fun invoke(scope: CoroutineScope) = watch()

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
