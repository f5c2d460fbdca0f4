/*
 * Turns scrolling of a RecyclerView into a stream of creation instants of the last visible item,
 * sending an instant only when it is later than the one already stored. collect registers a scroll
 * listener, then suspends until the channel closes. The listener reads the item through the
 * adapter and writes its instant into a delegated property, whose veto step does both the
 * comparing and the sending.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScrollInstantCollector(
    private val recyclerView: RecyclerView,
) {
    /**
     * Collects the *youngest* instant available and sends it to [channel].
     */
    suspend fun collect(channel: ProducerScope<Instant>) {
        val scrollListener = ScrollListener(
            channel = channel,
            recyclerView = recyclerView,
        )
        recyclerView.addOnScrollListener(scrollListener)
        // Suspends until the channel is closed or cancelled, then detaches the listener so that it
        // does not outlive the collector.
        channel.awaitClose {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    private class ScrollListener(
        private val channel: ProducerScope<Instant>,
        private val recyclerView: RecyclerView,
    ) : RecyclerView.OnScrollListener() {
        // Only notify observable when the new value is actually newer.
        private var latestInstant by LatestInstantDelegate(channel)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateLatestInstant(recyclerView = recyclerView)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any state other than idle, such as dragging or settling, triggers a check.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                updateLatestInstant(recyclerView = recyclerView)
            }
        }

        private fun updateLatestInstant(recyclerView: RecyclerView) {
            val adapter = this.recyclerView.adapter as? ListBinderAdapter<*> ?: return
            if (adapter.differ.items.isEmpty()) return

            val lastVisibleItemPosition = recyclerView.getLastVisibleItemPosition()
            val chatItem = with(adapter) { runCatching { lastVisibleItemPosition.getItem() }.getOrNull() }
            // Items that carry an updatedAt value are skipped, so only never-updated items feed
            // the stream.
            if (chatItem?.updatedAt != null) return

            // A null here, from an empty or failed lookup, is vetoed by the delegate and leaves
            // the stored instant unchanged.
            latestInstant = chatItem?.createdAt
        }

        private class LatestInstantDelegate(
            private val channel: ProducerScope<Instant>,
        ) : ObservableProperty<Instant?>(null) {
            override fun beforeChange(
                property: KProperty<*>,
                oldValue: Instant?,
                newValue: Instant?,
            ): Boolean {
                if (newValue != null) {
                    // Example: with the instant at second 100 stored, one at second 90 returns
                    // false and keeps 100, while one at second 120 is sent and stored.
                    when {
                        // No previous instant: just notify with new instant
                        oldValue == null -> channel.trySend(newValue)
                        // Compare instants: only notify if new instant is newer than old instant
                        newValue > oldValue -> channel.trySend(newValue)
                        // New instant is not newer: skip notification
                        else -> return false
                    }
                    return true
                }
                return false
            }
        }
    }
}
