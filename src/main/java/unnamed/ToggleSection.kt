/*
 * Wraps ChatListContent in a pull-to-refresh container driven by the holder's isRefreshing value.
 * It also builds the scroll connections the list receives: a paging connection that turns a
 * downward drag at the very top into onShowFilterSheet, and an overscroll connection. A second
 * overload takes an explicit composer and forwards to the composable.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** The chat search's result list with pull-to-refresh and paging (StatusBanner shows it while a search has results). */
@Composable
fun ToggleSection(
    modifier: Modifier,
    state: ChatSearchStateHolder,
) {
    val listState = state.listState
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
            // Remembered without keys, so it keeps the first listState, state and scope for the
            // life of this composition.
            PageLoadingScrollConnection(listState, openChatAttachmentPickerAction, ScopedEventHandler(state, handler2), cursor = state.refreshCallback)
        }
    val scopedOnRefresh =
        remember {
            OverscrollConnection(OverscrollHandler(state, handler2))
        }
    val isRefreshing = state.isRefreshing.value
    val actionAsync =
        remember(state, handler2) {
            // Keyed on state and scope, so it is rebuilt when either changes, unlike the two
            // connections above.
            ToggleRefreshAction(state, handler2)
        }
    // ChatListContent returns a function that is invoked with this scope, the current composer and
    // a changed value of 0.
    PullRefreshWithHandler(modifier, isRefreshing, actionAsync) {
        ChatListContent(
            listState,
            wrapperAction,
            scopedOnRefresh,
            state,
        )(this, currentComposer, 0)
    }
}

/** [ToggleSection] in its compiled form (ComposableWrapper's recomposition). */
@JvmName("ToggleSectionCompiled")
fun ToggleSection(modifier: Modifier, state: ChatSearchStateHolder, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ToggleSection(modifier, state) }
    // Only the lowest bit of changed is passed on, giving 0 or 1.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
