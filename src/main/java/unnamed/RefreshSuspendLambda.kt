package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public fun ProfileViewModel2.scrollToItem(index: Int) {
    // This jumps without animation. Offset 0 puts the item at the start of the list.
    viewModelScope.launch {
        screenState.listState.scrollToItem(index, 0)
    }
}

/** ResolveLinkedTileAction's scroll to the linked tile at [index] (the [scrollToItem] above). */
class RefreshSuspendLambda(private val viewModel: ProfileViewModel2, private val index: Int) {
    suspend fun invokeSuspend() = viewModel.scrollToItem(index)
}
