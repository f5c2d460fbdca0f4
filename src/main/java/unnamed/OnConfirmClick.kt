package unnamed

import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

/** The confirm button: closes the dialog and runs its confirm callback (a retry dialog's reload). */
fun AlertDialogFragment.onConfirmClick() {
    dismiss()
    val model = config ?: return
    (model.onConfirmListener ?: model.action ?: model.reloadCallback)?.invoke()
}

/** The dismiss button: closes the dialog and runs its cancel callback. */
fun AlertDialogFragment.onDismissClick() {
    dismiss()
    config?.cancelCallback?.invoke()
}
