package unnamed

import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

fun showAlertFragment(b: ErrorDialogModel) {
    AlertDialogFragment.show(b)
}

fun showDialog(s: String, list: List<Any?>, s1: String) {
    // The item is always added with the flag set to true.
    addClickableItem(list, s, s1, true, PortalDispatchFunction(s1))
}
