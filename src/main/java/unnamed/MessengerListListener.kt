package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The chat list's scroll listener while the messenger is resumed (attachMessengerAdapter adds it and
 * MessengerListCleanup removes it): keeps whether the list shows its newest (last) message, so an
 * adapter change can keep the newest message in view. [onBottomChanged], when given, hears each
 * change of that flag; the messenger passes none.
 */
class MessengerListListener(
    private val onBottomChanged: ((Boolean) -> Unit)?,
) : RecyclerView.OnScrollListener() {
    /** True until the user scrolls away from the newest message (the list starts at its end). */
    var isAtBottom: Boolean = true
        private set

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val atBottom = !recyclerView.canScrollVertically(1)
        if (atBottom != isAtBottom) {
            isAtBottom = atBottom
            onBottomChanged?.invoke(atBottom)
        }
    }
}
