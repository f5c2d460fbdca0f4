package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The lazy sharing policy (as kotlinx's SharingStarted.Lazily): sharing starts once the first
 * subscriber appears (the observed count is above 0) and never stops.
 */
class FallbackPolicy : ScrollObserverSource {
    override fun observe(index: ObservableValue<Int>): ValueStream<SharingCommand> = flow {
        snapshotFlow { index.value }.first { it > 0 }
        emit(SharingCommand.START)
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
