package unnamed

/**
 * A read-only observable value: Compose's State (its `value`), so mutable states, int states and
 * derived states are all readable values.
 */
typealias ReadableValue<T> = androidx.compose.runtime.State<T>
