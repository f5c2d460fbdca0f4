package unnamed

import androidx.compose.runtime.Composable

/**
 * The side effects of the inbox page (StatusViewsKt's PageContent, which holds the filter and
 * search panel). They are a form screen's [ScreenEffects] under the page's name, called the same
 * way with (null, null): the focus is dropped once the keyboard has been closed. A null argument
 * takes the ambient default, as in [ScreenEffects].
 */
@Composable
fun PageSideEffects(
    bottomSheetState: BottomSheetState? = null,
    navigatorConnection: NavigatorConnection? = null,
) = ScreenEffects(bottomSheetState, navigatorConnection)
