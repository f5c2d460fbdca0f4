package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The jobs tab selection's launch block in the compiled form IndexedCoroutineLauncher builds it:
 * runs [selectTabAndLoad] for [index] on the tabs' pager host. The trailing continuation is the
 * compiler's and is not used.
 */
class SelectTabBlock(
    private val tabsState: IndexedJobCoroutine,
    private val index: Int,
    private val tabs: Array<JobTabType>,
    private val pagerState: PagerHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        selectTabAndLoad(tabsState, index, tabs, pagerState).invoke(scope)
}
