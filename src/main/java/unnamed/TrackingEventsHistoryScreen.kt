package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The debug menu's tracking-events history (TrackingEventsHistoryDialogFragment's content): the
 * tree's [StatefulTextField] (unnamed/QuoteUiComponents.kt), which draws the search input, the
 * holder's event list (ClickHandler6 / ListItemLambda3: session and tracking events) and the back
 * button, under the name and parameter names the dialog calls it by.
 */
@Composable
fun TrackingEventsHistoryScreen(
    modifier: Modifier,
    state: TrackingEventsStateHolder,
    searchAction: (String) -> Unit,
) = StatefulTextField(modifier = modifier, stateHolder = state, onInputTextChange = searchAction)
