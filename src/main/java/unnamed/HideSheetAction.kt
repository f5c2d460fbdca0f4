package unnamed

import androidx.compose.runtime.MutableState

/** A sheet's dismiss request: hides it by clearing [showSheet]. */
class HideSheetAction(private val showSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
    }
}
