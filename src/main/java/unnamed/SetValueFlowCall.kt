package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow's value set in call form (`flow.setValue(v)`), as the compiled callers write `flow.value = v`. */
fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
