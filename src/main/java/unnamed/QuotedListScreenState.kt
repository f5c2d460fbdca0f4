package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class QuotedListScreenState(
    val quotedListState: InboxListState<QuotedItem> = InboxListState(null, 63),
    val refresh: () -> Unit,
    val userRefresh: () -> Unit,
) {
    /**
     * Both start empty or false. Compose re-reads them when they change.
     */
    val banner: MutableState<BannerData?> = mutableStateOf((null))
    val isUserLoading: MutableState<Boolean> = mutableStateOf(false)

    /** [refresh] (not the user's pull, [userRefresh]) under the name the quoted inbox fragment calls on start. */
    val refreshAction: () -> Unit get() = refresh

    /** [quotedListState] under the name the quoted inbox's first load (InitSequenceJob) refreshes it by. */
    val listState: InboxListState<QuotedItem> get() = quotedListState
}

/** The compiled default-argument call: a null refresh flow and [mask] leave every property at its default. */
@Suppress("UNUSED_PARAMETER")
private fun <T : RequestItem> InboxListState(refreshFlow: Nothing?, mask: Int): InboxListState<T> = InboxListState()
