package unnamed

import androidx.compose.foundation.lazy.LazyListState

class SizedFactory(private val first: Int, private val second: Int) : () -> LazyListState {
    /**
     * Each call builds a new LazyListState from the same two values.
     */
    override fun invoke(): LazyListState {
        return LazyListState(first, second)
    }
}
