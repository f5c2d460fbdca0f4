package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The root modifier of a form screen (QuoteContent's ScreenContent box): a tap outside a field
 * clears the focus, as the sibling form screens do in the same place (SearchScreenKt2's
 * ScreenContent with clearFocusOnTap, RefreshScreens with [screenPadding]).
 */
@Composable
fun Modifier.screenContainer(): Modifier = screenPadding()
