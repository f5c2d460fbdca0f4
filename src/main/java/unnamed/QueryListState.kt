package unnamed

/** The observable list state a view model hands out: Compose's read-only State (its writers keep the MutableState). */
typealias QueryListState<T> = androidx.compose.runtime.State<T>
