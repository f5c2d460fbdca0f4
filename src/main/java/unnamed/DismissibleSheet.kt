/*
 * Full-screen sheet that runs a pager over the state holder's pages and wires the holder's back
 * navigation to that pager, handing the visible content to DismissibleSheetContent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch

@Composable
internal fun DismissibleSheet(
    modifier: Modifier,
    state: TutorialPaymentStateHolder,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val pages = state.pages.value
    val pagerState = rememberPagerState { pages.size }
    // Reassigned on every composition, so the holder's lambdas use this composition's pagerState
    // and scope.
    state.goBack = {
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
    }
    // Lets callers avoid calling goBack on the first page, where the target index would be -1.
    state.canGoBack = { pagerState.currentPage > 0 }
    // Keyed on pages, so a new list rebuilds the derived state; the value is null when the pager
    // index lies past the list's end.
    val currentPage by remember(pages) { derivedStateOf { pages.getOrNull(pagerState.currentPage) } }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape),
    ) {
        DismissibleSheetContent(
            modifier = modifier,
            state = state,
            pagerState = pagerState,
            pages = pages,
            currentPage = currentPage,
            scope = scope,
            onDismiss = onDismiss,
        )
    }
}
