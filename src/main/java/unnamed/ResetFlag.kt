package unnamed

import androidx.compose.runtime.MutableState

/** Clears [flag] (LazyAction2 collapses a dropdown through its isExpanded state). */
fun resetFlag(flag: MutableState<Boolean>) {
    flag.value = false
}
