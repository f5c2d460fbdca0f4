package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot state holding [initial] (compose's mutableStateOf), as the dashboard states create theirs. */
fun <T> createValueState(initial: T): MutableState<T> = mutableStateOf(initial)
