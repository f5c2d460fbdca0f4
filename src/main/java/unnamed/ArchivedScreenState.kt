package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds list state and refresh callbacks; screenTitle stays null until assigned.
 */
class ArchivedScreenState(
    val archivedListState: InboxListState<StyledTileState> = InboxListState(),
    val refresh: () -> Unit,
    val userRefresh: () -> Unit
) {
    // Screen title
    var screenTitle: MutableState<String>? = null

    // User loading
    val isUserLoading = mutableStateOf(false)

    /** [archivedListState] under the name the archived inbox's tile list (InboxLoadCoroutine) fills it by. */
    val inboxListState: InboxListState<StyledTileState> get() = archivedListState

    /** [refresh] under the name the archived inbox fragment calls it by on every start. */
    val onRefresh: () -> Unit get() = refresh
}
