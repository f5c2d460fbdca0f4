/*
 * When invoked, takes the last path segment of the URL as an item id. If an item in the view
 * model's list has that id, it launches a refresh for that item's index. A URL with no path, or
 * with no matching id, does nothing.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResolveLinkedTileAction(
    private val viewModel: ProfileViewModel2,
    private val url: String,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        val model = viewModel
        val pathSegments = Uri.parse(url).pathSegments
        val lastSegment = pathSegments.lastOrNull()
        if (lastSegment != null) {
            val index = model.uiState.items.value.indexOfFirst { it.id == lastSegment }
            if (index != -1) {
                scope.launch { RefreshSuspendLambda(model, index).invokeSuspend() }
            }
        }
    }
}
