package unnamed

import androidx.fragment.app.DialogFragment

/**
 * A dialog's secondary button: closes the dialog [fragment] without confirming anything
 * ([kind] 1, the only kind its callers use).
 */
internal class ClickAction2(
    private val fragment: DialogFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
