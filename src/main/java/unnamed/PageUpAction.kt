package unnamed

import kotlinx.coroutines.launch

/**
 * The pager's page-up semantics action: when the pager can scroll backward, animates to the previous page in
 * [scope] and reports the action handled; otherwise reports it not handled.
 */
class PageUpAction(private val state: PagedContentState, private val scope: PagingController) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!state.canScrollBackward) return false
        scope.launch { state.animateScrollToPage(state.currentPage - 1) }
        return true
    }
}
