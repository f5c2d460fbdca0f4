/*
 * Starts adding a video on the given scope when the view model allows it, and reports whether it
 * started.
 */
package unnamed

import kotlinx.coroutines.launch

private class AddVideoIfAvailable(
    private val viewModel: AddVideoViewModel,
    private val scope: CoroutineScope2,
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return if (viewModel.canAddVideo()) {
            scope.launch { viewModel.addVideo() }
            true
        } else false
    }
}
