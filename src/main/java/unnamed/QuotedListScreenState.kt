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
}
