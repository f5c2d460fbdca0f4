/*
 * Keeps a RecyclerView's messenger listeners attached for as long as a coroutine runs.
 * attachMessengerAdapter registers an adapter-change observer and a scroll listener, then suspends
 * until cancellation. On cancellation, MessengerListCleanup receives the view, the observer and
 * the listener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import de.talrato.profis.nativemessenger.NativeMessengerFragment

import kotlinx.coroutines.suspendCancellableCoroutine

/** RecyclerView.Adapter's registerAdapterDataObserver under its obfuscated name `o`. */
private fun RecyclerView.Adapter<*>.o(observer: RecyclerView.AdapterDataObserver) =
    registerAdapterDataObserver(observer)

internal suspend fun RecyclerView.attachMessengerAdapter(
    lifecycleOwner: NativeMessengerFragment,
) {
    val messengerAdapterFactory = MessengerAdapterFactory(lifecycleOwner)

    // Never resumed; stays suspended until the coroutine is cancelled.
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = MessengerListListener(null)
        val adapterObserver = AdapterChangeObserver(AdapterChangeCallback(listener, messengerAdapterFactory, this))
        // If no adapter is set, the observer is not registered, but the scroll listener still is.
        adapter?.o(adapterObserver)
        addOnScrollListener(listener)
        continuation.invokeOnCancellation(MessengerListCleanup(this, adapterObserver, listener))
    }
}
