package unnamed

import androidx.fragment.app.DialogFragment

/** Dismisses a loading dialog once its work is done; one that was never shown (or is already gone) is left alone. */
internal fun hideLoadingDialog(dialog: DialogFragment) {
    if (dialog.isAdded) dialog.dismissAllowingStateLoss()
}
