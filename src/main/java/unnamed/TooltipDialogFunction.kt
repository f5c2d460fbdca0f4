/*
 * Shows a cancelable dialog whose title and message come from string resources, with no action
 * button or top icon, through CraftsmenDialogFragment.Launcher.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

object TooltipDialogFunction : () -> Unit {
    override fun invoke() {
        val config = DialogFragmentConfig(
            isCancelable = true,
            title = getStringRes(2131952025),
            message = getStringRes(2131951840),
            showActionButton = false,
            showTopIcon = false,
        )

        CraftsmenDialogFragment.Launcher.showDialog(config)
    }
}
