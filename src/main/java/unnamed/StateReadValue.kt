package unnamed

import androidx.compose.runtime.State

/** A state's value read in call form (`state.readValue()`), as the compiled callers write `state.value`. */
fun <T> State<T>.readValue(): T = value
