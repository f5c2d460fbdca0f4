/*
 * Collects the sheet view model's event channel, passing each event to a RejectPairActionCollector
 * bound to the same sheet.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet

internal class RejectPairStateCollector(
    private val sheet: RejectPairBottomSheet
) {

    suspend fun collect() {
        sheet.viewModel.eventChannel collectWith RejectPairActionCollector(sheet)::invoke
    }

}
