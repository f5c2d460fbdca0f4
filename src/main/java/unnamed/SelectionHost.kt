package unnamed

import androidx.compose.runtime.MutableState

/**
 * The selection host ResetAction resets (there under the flattened name SelectionState): a selection that can be
 * cleared and an observable active flag.
 */
interface SelectionHost {
    val isActive: MutableState<Boolean>

    fun clearSelection()
}
