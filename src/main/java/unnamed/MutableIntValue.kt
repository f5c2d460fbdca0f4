package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Compose's MutableIntState under the name the text editing code uses. */
typealias MutableIntValue = MutableIntState

/** A new snapshot Int state holding [value], as `MutableIntValue(value)` reads. */
fun MutableIntValue(value: Int): MutableIntState = mutableIntStateOf(value)
