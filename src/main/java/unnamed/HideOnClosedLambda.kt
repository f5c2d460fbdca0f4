/*
 * A suspending callback that collapses the material bottom sheet through `setOpen(false)`, but
 * only when `holder.value` equals `ConnectionState.Closed`. Any other value returns without
 * touching the sheet.
 */
package unnamed

import androidx.compose.material.BottomSheetState

class HideOnClosedLambda(val controller: BottomSheetState, val holder: MutableValue<*>) {
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        if ((holder.value == ConnectionState.Closed)) {
            controller.setOpen(false)
        }
            return
    }
}

/** Opens (expands) or closes (collapses) the material bottom sheet, animated. */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
private suspend fun BottomSheetState.setOpen(open: Boolean) = if (open) expand() else collapse()
