/*
 * Launches one coroutine in the given scope per string, building a LaunchOnStringBlock from the
 * view model and that string.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnStringAction(
    private val scope: CoroutineScope,
    private val viewModel: ActionViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        scope.launch {
            LaunchOnStringBlock(viewModel, it)
        }
    }
}
