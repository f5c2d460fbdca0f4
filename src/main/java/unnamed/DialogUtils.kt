package unnamed

import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

fun showAlertFragment(b: ErrorDialogModel) {
    AlertDialogFragment.AlertDialogLauncher.show(b)
}

fun showDialog(s: String, list: List<Any?>, s1: String) {
    // The item is always added with the flag set to true.
    @Suppress("UNCHECKED_CAST")
    (list as MutableList<RandomIdBase>).addClickableItem(s, s1, true, PortalDispatchFunction(s1))
}

/**
 * The functions of this file for callers that name them through DialogUtils.
 */
object DialogUtils {
    @JvmStatic
    fun showAlertFragment(b: ErrorDialogModel) = unnamed.showAlertFragment(b)
}

/**
 * Debug menu items that dispatch a portal path when clicked.
 */
object DeepLinkItems {
    @JvmStatic
    fun addLink(title: String, list: List<Any?>, path: String) = showDialog(title, list, path)
}
