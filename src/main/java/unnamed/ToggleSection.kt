package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

@Composable
fun IntroduceNearbyExplanation(
    modifier: Modifier,
    state: ChatsState,
) {
    val listState = state.listState
    // When the drag is downward (positive y) and the list sits exactly at its top, this opens the
    // filter sheet and returns the delta with y zeroed. Any other drag returns Offset.Zero.
    val openChatAttachmentPickerAction =
        remember(state) {
            { delta: Offset ->
                if (delta.y > 0 && listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
                    state.onShowFilterSheet()
                    delta.copy(y = 0f)
                } else {
                    Offset.Zero
                }
            }
        }
    val handler2 = rememberCoroutineScope()
    val wrapperAction =
        remember {
            // Remembered without keys, so this keeps the first listState, callback and state even
            // if state later changes.
            PageLoadingScrollConnection(listState, openChatAttachmentPickerAction, ScopedEventHandler(state, handler2))
        }
    val scopedOnRefresh =
        remember {
            OverscrollConnection(OverscrollHandler(state, handler2))
        }
    val isRefreshing = state.isRefreshing.value
    val actionAsync =
        remember(state, handler2) {
            ToggleRefreshAction(state, handler2)
        }
    PullRefreshWithHandler(modifier, isRefreshing, actionAsync) {
        ChatListContent(
            listState,
            wrapperAction,
            scopedOnRefresh,
            state,
        )
    }
}
