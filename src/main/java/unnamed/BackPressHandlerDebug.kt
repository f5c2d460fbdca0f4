package unnamed

/**
 * The back action of the debug menu's search toolbar, in the compiled form the debug view model
 * builds it (kind 0): steps back in the menu's own back stack, as the debug menu dialog does on a
 * back press; with nothing to step back to it does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun BackPressHandler(viewModel: DebugSettingsViewModel, kind: Int): () -> Unit = {
    val state = viewModel.state
    if (state.backStack.size > 0 && state.items.value != state.backStack.peek()) {
        state.items.value = state.backStack.pop()
    }
}
