package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's MutableState under another name. */
typealias MutableState2<T> = MutableState<T>

/** A new snapshot state holding [value], as `MutableState2(value)` reads. */
fun <T> MutableState2(value: T): MutableState<T> = mutableStateOf(value)

/** A new snapshot state holding [value]. */
fun <T> mutableState2(value: T): MutableState<T> = mutableStateOf(value)

/** A new snapshot state holding [value]. */
fun <T> mutableState2Of(value: T): MutableState<T> = mutableStateOf(value)
