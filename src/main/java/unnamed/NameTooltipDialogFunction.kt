/*
 * Shows the customer-name tooltip dialog through CraftsmenDialogFragment when invoked, with a
 * title and a primary button text.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

class NameTooltipDialogFunction : () -> Unit {
    override fun invoke() {
        // The two bare false values are positional, so reordering the named arguments around them
        // changes which parameters they set.
        CraftsmenDialogFragment.Launcher.showDialog(
            DialogFragmentConfig(
                cancelable = true,
                title = R.string.customer_name_tooltip_title.getStringRes(),
                false,
                primaryButtonText = R.string.swipe_info_dialog_button.getStringRes(),
                false
            )
        )
    }

    companion object {
        /**
         * One shared instance; each call shows a new dialog.
         */
        val dialogFunction = NameTooltipDialogFunction()
    }
}
