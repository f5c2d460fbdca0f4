package unnamed

import androidx.compose.runtime.State

/** An on/off inbox filter chip: the query gets its label with the selection ("true"/"false"). */
abstract class BooleanFilterChip : FilterChip() {
    abstract val selected: State<Boolean>
}
