package unnamed

class StateValueReference(
    private val receiver: MapScreenState,
) {
    /**
     * Reads and writes go through receiver.resultState; this class holds no value itself.
     */
    var value: ((RouteInfoModel) -> Unit)? by receiver.resultState
}

/** The untyped result state read as the delegated property's type (the cast fails if it holds something else). */
@Suppress("UNCHECKED_CAST")
private operator fun <T> androidx.compose.runtime.MutableState<Any?>.getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T =
    value as T

private operator fun <T> androidx.compose.runtime.MutableState<Any?>.setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, newValue: T) {
    value = newValue
}
