/*
 * Coroutine body that emits a single Unit into refreshRequests on the fragment's view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewModelRefreshCoroutine(private val viewModel: HorizontalGalleryFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val refreshRequests = viewModel.viewModel.refreshRequests
        refreshRequests.emit(Unit)
    }

}
