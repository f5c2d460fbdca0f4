package unnamed

/** Compose's MutableState: a value whose reads are observed and whose writes recompose. */
typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>

/** mutableStateOf under the names the view models call it. */
object ObservableValues {
    fun <T> create(value: T): ObservableValue<T> = androidx.compose.runtime.mutableStateOf(value)
    fun <T> of(value: T): ObservableValue<T> = androidx.compose.runtime.mutableStateOf(value)
}

object ObservableStates {
    fun <T> create(value: T): ObservableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** mutableStateOf under the names some callers use. */
fun <T> observableStateOf(value: T): ObservableState<T> = androidx.compose.runtime.mutableStateOf(value)

fun <T> observableValueOf(value: T): ObservableValue<T> = androidx.compose.runtime.mutableStateOf(value)
