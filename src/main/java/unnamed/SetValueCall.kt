package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A state's value set in call form (`state.setValue(v)`), as the compiled callers write `state.value = v`. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** A semantics property set in call form (`receiver.setValue(key, v)`), as the compiled callers write `receiver[key] = v`. */
fun <T> SemanticsPropertyReceiver.setValue(key: SemanticsPropertyKey<T>, value: T) {
    set(key, value)
}
