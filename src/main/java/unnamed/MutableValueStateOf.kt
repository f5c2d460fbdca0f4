package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A remembered flag's state (the animated panel's expanded flag): the runtime's mutableStateOf. */
fun <T> mutableValueStateOf(value: T): MutableState<T> = mutableStateOf(value)
