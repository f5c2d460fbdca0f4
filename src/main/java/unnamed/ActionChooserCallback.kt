package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Runs before a chosen action (ActionChooserSheet, through SequentialInvoker): kind 0 closes the
 * chooser sheet.
 */
class ActionChooserCallback(private val fragment: DialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
