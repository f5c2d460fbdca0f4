package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
// The events quote form under its flattened name (QuoteFormState2 is QuoteEventsFormState).
import unnamed.QuoteEventsFormState as QuoteFormState2

/**
 * The payment tutorial sheet's content (DismissibleSheet): the pages' pager filling the sheet and, along its bottom,
 * the current page's back button (one page back, or closing the sheet on the first page) and next button (one page
 * on, or closing the sheet on the last page).
 */
@Composable
internal fun ConstraintLayoutScope.DismissibleSheetContent(
    modifier: Modifier,
    state: TutorialPaymentStateHolder,
    pagerState: PagerState,
    pages: List<TutorialPaymentPage>,
    currentPage: TutorialPaymentPage?,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
) {
    val (pagerRef, buttonsRef) = createRefs()
    MediaPager(state, pagerRef, pagerState)
    Row(
        modifier = Modifier
            .constrainAs(buttonsRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextButton(onClick = { if (state.canGoBack?.invoke() == true) state.goBack?.invoke() else onDismiss() }) {
            Text(currentPage?.backButton.orEmpty())
        }
        Button(
            onClick = {
                if (pagerState.currentPage >= pages.lastIndex) onDismiss()
                else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            },
        ) {
            Text(currentPage?.nextButton.orEmpty())
        }
    }
}

@Composable
fun CardScope.DismissibleSheetContent(
    viewModel: QuoteFormState2,
    sheetState: TemplateSheetState,
    focusManager: FocusRequester,
    dismiss: () -> Unit
) {
    // Delegated read recomposes this content when templates change.
    val templates by viewModel.quoteTypeState.templates

    QuoteTemplatesContent.QuoteTemplateList(
        modifier = null,
        templates = templates,
        onDismissRequest = dismiss,
        onTemplateClick = remember(viewModel, sheetState) {
            DismissibleSheetContentLambda(sheetState, viewModel, focusManager)
        }
    )
}
