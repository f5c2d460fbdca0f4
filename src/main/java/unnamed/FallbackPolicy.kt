package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The lazy sharing policy (as kotlinx's SharingStarted.Lazily): sharing starts once the first
 * subscriber appears (the observed count is above 0) and never stops.
 */
class FallbackPolicy : ScrollObserverSource {
    override fun observe(index: ObservableValue<Int>): ValueStream<ScrollPosition> = flow {
        snapshotFlow { index.value }.first { it > 0 }
        emit(ScrollPosition.START)
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
