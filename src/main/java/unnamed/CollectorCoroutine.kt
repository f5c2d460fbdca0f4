package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectorCoroutine(
    private val owner: QuickActionsBinder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the scope is cancelled. A newer title cancels handling of the previous one.
        owner.viewModel.titleFlow.collectLatest { value ->
            TextViewExtensions.setTextOrHide(owner.title, value)
        }
    }
}
