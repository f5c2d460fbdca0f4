package unnamed

import androidx.compose.material.BottomSheetState

class HideOnClosedLambda(val controller: BottomSheetState, val holder: MutableValue<*>) {
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        // Only Closed hides the sheet. Any other state leaves it as it is.
        if ((holder.value == ConnectionState.Closed)) {
            controller.setOpen(false)
        }
            return
    }
}
