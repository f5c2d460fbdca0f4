/*
 * Draws the jobs screen: a pager with one page per JobStatus tab, a tab row above it, and a thin
 * loading bar under the tabs. Pager page changes are reported to the state holder. The holder's
 * selectedPage flow scrolls both the pager and the tab row. closeEvents either step back to the
 * first tab or close the app. JobListContent separately fades between a job list and two empty
 * placeholders.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun JobListContent(
    modifier: Modifier = Modifier,
    state: JobStateHolder
) {
    // The three visibility conditions below are mutually exclusive and cover every case, so
    // exactly one content is shown once its animation settles.
    val isEmpty = state.items.value.isEmpty()
    val status = state.status
    AnimatedVisibility(
        visible = !isEmpty,
        enter = fadeIn(),
        exit = fadeOut(),
        content = { JobItemsContent(modifier, state) }
    )
    AnimatedVisibility(
        visible = isEmpty && status == JobStatus.QUOTATION,
        enter = fadeIn(),
        exit = fadeOut(),
        content = { QuotationLambda(modifier) }
    )
    AnimatedVisibility(
        visible = isEmpty && status != JobStatus.QUOTATION,
        enter = fadeIn(),
        exit = fadeOut(),
        content = { CurrencyLabelContent(modifier, state) }
    )
}

@Composable
fun JobsScreen(
    modifier: Modifier = Modifier,
    state: JobsStateHolder,
    onCloseApp: () -> Unit
) {
    // This order fixes page indices: pager page i and tab i in TopTabs both map to tabs[i].
    val tabs = JobStatus.tabs.toTypedArray()
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = colors.background, shape = RectangleShape)
    ) {
        val pagerState =
            rememberPagerState(pageCount = { tabs.size })
        val lazyListState = rememberLazyListState()
        // snapshotFlow emits the initial currentPage and then each change, so the holder hears
        // about page 0 at start as well.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                state.onPageChanged(tabs[page])
            }
        }
        // Keyed on the flow object, so collection restarts only if the holder supplies a different
        // flow.
        LaunchedEffect(state.selectedPage) {
            state.selectedPage.collect { page ->
                pagerState.scrollToPage(page)
                // Runs after the pager jump and keeps the selected tab scrolled into view in the
                // tab row.
                lazyListState.animateScrollToItem(page)
            }
        }
        LaunchedEffect(state.closeEvents) {
            state.closeEvents.collect {
                // Back-style handling: on the first tab the app closes, and on any other tab the
                // pager animates back to page 0.
                if (pagerState.currentPage == 0) onCloseApp() else pagerState.animateScrollToPage(0)
            }
        }
        val padding = JobsDimens.defaultSize + 12.dp
        // Swiping is disabled, so pages change only through the tab callbacks and the flows above.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(
                top = padding
            ),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) {
            val item =
                tabs[it]
            PagerPageContent(state, item)
        }
        Column(modifier = modifier) {
            TopTabs(
                modifier,
                tabs.map { it.title },
                pagerState.currentPage,
                {
                    // Ignores a reload request while a refresh is already running.
                    if (!state.isRefreshing.value) state.reload()
                },
                lazyListState,
                { index ->
                    state.onTabSelected(tabs[index])
                    // The holder is told first, and the currentPage collector above also reports
                    // the page the animation reaches.
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                {
                    scope.launch { pagerState.animateScrollToPage(it) }
                }
            )
            HorizontalDivider(modifier, thickness = 1.dp, color = colors.outline)
        }
        // With top = padding - 1 dp and a height of 1 dp, the bar ends exactly where the pager's
        // content begins.
        LoadingIndicator(Modifier.padding(top = padding - 1.dp), state.isLoading)
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier, isLoading: MutableValue<Boolean>) {
    // Nothing is drawn while not loading, so no space is reserved.
    if (isLoading.value) {
        LinearProgressIndicator(
            modifier = modifier.height(1.dp).fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondary
        )
    }
}
