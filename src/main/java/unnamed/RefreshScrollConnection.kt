/*
 * Implements DurationScheduler, using scaleDuration to read the packed offset as a scroll delta.
 * Small movements are ignored. Larger ones call the pull callbacks and onScroll. Scrolling down
 * near the end of the list asks onRefresh for items older than the oldest loaded date. The
 * remaining members return zero values, and onPullUp and onPullDown are always null here.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
// The list's last visible index (getEndIndex) lives in ListIndexUtils.
import unnamed.ListIndexUtils as CallbackAction

internal class RefreshScrollConnection(scrollState: LazyListState, onRefresh: (InboxUpdate) -> Unit, onScroll: ScrollCallback?, items: MutableValue<List<TileState>>) : DurationScheduler {
    val endReachedThreshold: Int = 30
    val scrollState: LazyListState = scrollState
    val onRefresh: (InboxUpdate) -> Unit = onRefresh
    val onPullUp: (() -> Unit)? = null
    val onPullDown: (() -> Unit)? = null
    val onScroll: (() -> Unit)? = onScroll
    val items: MutableValue<List<TileState>> = items

    override suspend fun delayBetween(delayMillis: Long, minDelayMillis: Long): PxPerSecond {
        return ZeroValues.zero()
    }

    override suspend fun delayFor(timeMillis: Long): PxPerSecond {
        return ZeroValues.zeroSecondary()
    }

    override fun clampDuration(waitMillis: Long, minWaitMillis: Long, maxWaitMillis: Int): Long {
        return 0
    }

    override fun scaleDuration(waitMillis: Int, scaledMinWait: Long): Long {
        val minWaitY = Offset2.distance(scaledMinWait)
        // A movement whose distance is at most the converted value of 4 returns at once, without
        // calling any callback.
        if (minWaitY <= DimensionProvider.toInt(4).toInt()) return 0

        val y = Offset2.y(scaledMinWait)
        // The sign of y selects the direction. When y is 0, neither branch runs.
        val isScrollingUp: Boolean = 0.0f < y
        val isScrollingDown: Boolean = 0.0f > y
        Log2.logVerbose("y=" + y + " isScrollingUp=" + isScrollingUp + " isScrollingDown=" + isScrollingDown + " " + Offset2.distance(scaledMinWait) + " " + Offset2.distanceSquared(scaledMinWait))
        val onScrollCallback = this.onScroll
        if (isScrollingUp) {
            this.onPullDown?.invoke()
            onScrollCallback?.invoke()
        }

        if (isScrollingDown) {
            this.onPullUp?.invoke()
            onScrollCallback?.invoke()
            // The threshold is the item count minus 30 / 2 = 15. With 40 items it is 25, so an end
            // index of 25 or more triggers a load. Below 15 items the threshold is negative, so
            // any end index triggers.
            val loadThreshold = this.items.value.size - this.endReachedThreshold / 2
            if (CallbackAction.getEndIndex(this.scrollState) >= loadThreshold) {
                // Request items older than the oldest one currently loaded
                val oldestDate = this.items.value.minByOrNull { OffsetDateTime.parse(it.date).toInstant().toEpochMilli() }?.date
                if (oldestDate != null) {
                    this.onRefresh.invoke(InboxUpdate.Added(oldestDate))
                }
            }
        }

        // The result is 0 on every path.
        return 0
    }
}
