package unnamed

import androidx.compose.runtime.MutableState

/**
 * The click of the date request's button: shows the date sheet, or hides it when shown. The Int is the
 * case of the compiled click class (the sheet passes 0).
 */
class SheetToggleAction(private val showSheet: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        showSheet.value = !showSheet.value
    }
}
