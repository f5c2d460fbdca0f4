package unnamed

import android.view.View

/** Shows the quick actions' chips while the view model lets them show ([MessengerViewModel2.canRetryFlow]), else hides them. */
class QuickActionsObserver(private val owner: QuickActionsBinder) : suspend (CoroutineScope) -> Unit {
    /** The compiled-block form QuickActionsBinder launches (its completion is unused). */
    constructor(owner: QuickActionsBinder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.canRetryFlow.collectWith { visible ->
            owner.recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
