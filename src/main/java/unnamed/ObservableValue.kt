package unnamed

/** Compose's MutableState: a value whose reads are observed and whose writes recompose. */
typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>
