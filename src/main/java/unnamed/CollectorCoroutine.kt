/*
 * Keeps the binder's title view in step with the view model's title flow for as long as the
 * launching scope lives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectorCoroutine(
    private val owner: QuickActionsBinder
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-block form QuickActionsBinder launches (its completion is unused). */
    constructor(owner: QuickActionsBinder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update as soon as a newer title arrives.
        owner.viewModel.titleFlow.collectLatest { value ->
            TextViewExtensions.setTextOrHide(owner.title, value)
        }
    }
}
