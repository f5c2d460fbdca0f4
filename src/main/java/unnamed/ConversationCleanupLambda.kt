/*
 * Adds a new no-op placeholder to the host's list, makes it the current one, then asks the host's
 * scope, if any, to provide state.
 */
package unnamed

class ConversationCleanupLambda(@JvmField val viewModel: PlaceholderHost) : (DragEventHolder) -> Unit {
    override fun invoke(event: DragEventHolder) {
        val conversationCleanup = NoOpPlaceholder()

        viewModel.placeholders.add(conversationCleanup)
        viewModel.currentPlaceholder = conversationCleanup

        val scope = ScopeLookup.currentScope(viewModel)
        scope?.provideState()
    }
}
