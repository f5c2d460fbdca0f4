package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The FAQ screen of the craftsman profile (FAQFragment): the answers form ([FormScreen]) over [uiState];
 * [onEventSend] reloads the answers on pull to refresh, [onDetailSend] submits them.
 */
@Composable
fun FaqScreen(
    modifier: Modifier?,
    uiState: FormUiState,
    onEventSend: () -> Unit,
    onDetailSend: () -> Unit,
) {
    FormScreen(
        modifier = modifier ?: Modifier,
        screenState = uiState,
        refreshData = onEventSend,
        submit = onDetailSend,
    )
}
