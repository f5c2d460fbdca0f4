/*
 * Action that, on each call, shows a dialog configured with two string resources and three fixed
 * boolean flags; it keeps no state between calls.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

internal object SmallBusinessTooltipAction : () -> Unit {
    override fun invoke() {
        CraftsmenDialogFragment.show(
            DialogFragmentConfig(
                true,
                StringResources.getString(2131952029),
                false,
                StringResources.getString(2131951840),
                false,
            ),
        )
    }
}
