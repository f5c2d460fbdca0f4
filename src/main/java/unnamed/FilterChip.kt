package unnamed

import androidx.compose.runtime.State

/**
 * Each subclass provides a label, a count, a loading State and its own refresh().
 */
abstract class FilterChip {
    abstract val label: String
    abstract val count: Int
    abstract val loadingFlow: State<Boolean>

    abstract fun refresh()
}
