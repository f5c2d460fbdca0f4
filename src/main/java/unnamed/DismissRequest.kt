package unnamed

import androidx.fragment.app.DialogFragment

/** A bottom sheet's dismiss request: closes the sheet's fragment (its onDismiss then runs). */
class DismissRequest(private val fragment: DialogFragment) : () -> Unit {
    override fun invoke() = fragment.dismiss()
}
