/*
 * Builds a suspend block that, once launched in a coroutine scope, refreshes the given view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun runEffect(viewModel: RefreshViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.refresh()
}
