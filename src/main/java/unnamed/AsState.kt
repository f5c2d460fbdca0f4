package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot state holding this value. */
fun <T> T.asState(): MutableState<T> = mutableStateOf(this)

/** Whether this packed value (such as a stroke join) is [other]. */
fun Int.areSame(other: Int): Boolean = this == other
