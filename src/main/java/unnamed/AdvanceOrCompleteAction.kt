package unnamed

// The tutorial's pager state (ListItemState.kt is a left-out copy of Compose's pager state).
import androidx.compose.foundation.pager.PagerState as ListItemState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdvanceOrCompleteAction(
    private val pager: ListItemState,
    private val items: List<TutorialPaymentPage>,
    private val onComplete: () -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // On the last page completion runs synchronously; otherwise advancing runs in a new
        // coroutine.
        if (pager.currentPage == items.lastIndex) {
            onComplete()
        } else {
            scope.launch {
                RetryCoroutine(pager).run()
            }
        }
    }
}
