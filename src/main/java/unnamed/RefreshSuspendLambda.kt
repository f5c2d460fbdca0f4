package unnamed

import kotlinx.coroutines.launch

public fun ProfileViewModel2.scrollToItem(index: Int) {
    // This jumps without animation. Offset 0 puts the item at the start of the list.
    launch {
        screenState.listState.scrollToItem(index, 0)
    }
}
