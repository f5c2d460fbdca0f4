package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Each subclass provides a label, a count, a loading StateFlow and its own refresh().
 */
abstract class FilterChip {
    abstract val label: String
    abstract val count: Int
    abstract val loadingFlow: StateFlow<Boolean>

    abstract fun refresh()
}
