/*
 * Handles one reject-pair action. It first dismisses the host sheet. It then either opens the
 * Reject event's value through the craftsmen plugin's router or, for Unknown, shows the generic
 * error text. Finally it dismisses this sheet.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet

internal class RejectPairActionRunner(
    private val sheet: RejectPairBottomSheet,
    private val event: RejectPairAction
) : () -> Unit {
    override fun invoke() {
        sheet.dismissHostSheet()
        when (event) {
            is RejectPairAction.Reject ->
                CraftsmenPlugin.component().router.open(event.value)
            RejectPairAction.Unknown ->
                CorePluginMessages.showText(getStringRes(id = R.string.core_generic_error))
        }
        sheet.dismiss()
    }
}
