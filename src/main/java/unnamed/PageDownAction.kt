package unnamed

import kotlinx.coroutines.launch

/**
 * The pager's page-down semantics action: when the pager can scroll forward, animates to the next page in
 * [scope] and reports the action handled; otherwise reports it not handled.
 */
class PageDownAction(private val state: PagedContentState, private val scope: PagingController) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!state.canScrollForward) return false
        scope.launch { state.animateScrollToPage(state.currentPage + 1) }
        return true
    }
}
