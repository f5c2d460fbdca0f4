package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [SectionedList.SectionedList] in the call form the requests screen's two sections use
 * (SearchScreenComposables' showFirstSection / showSecondSection): [headerModifier] draws the list's header
 * item (the action buttons) and [contentModifier] its footer item, each given the Modifier it is drawn with.
 */
@Composable
fun SectionedList(
    listState: InboxListState<RequestItem>,
    headerModifier: @Composable (Modifier) -> Unit,
    contentModifier: @Composable (Modifier) -> Unit,
) = SectionedList.SectionedList(
    listState = listState,
    header = { headerModifier(Modifier) },
    footer = { contentModifier(Modifier) },
)
