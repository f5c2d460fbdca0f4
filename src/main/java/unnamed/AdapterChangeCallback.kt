package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The messenger list's adapter-change callback (attachMessengerAdapter runs it through
 * AdapterChangeObserver after every change the adapter reports): while the user was at the newest
 * message ([listener]), the list scrolls to the new last item, so an incoming message stays in
 * view. The adapter is read afresh from [factory] on each change.
 */
class AdapterChangeCallback(
    private val listener: MessengerListListener,
    private val factory: MessengerAdapterFactory,
    private val recyclerView: RecyclerView,
) : () -> Unit {
    override fun invoke() {
        if (listener.isAtBottom) {
            val count = factory()?.itemCount ?: 0
            if (count > 0) {
                recyclerView.scrollToPosition(count - 1)
            }
        }
    }
}
