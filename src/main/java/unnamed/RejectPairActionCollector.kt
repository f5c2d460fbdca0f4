/*
 * Runs each RejectPairAction with a RejectPairActionRunner, waiting until the sheet's lifecycle is
 * resumed before doing so.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet
import androidx.lifecycle.withResumed

internal class RejectPairActionCollector(private val sheet: RejectPairBottomSheet) {
    suspend operator fun invoke(event: RejectPairAction) = sheet.lifecycle.withResumed(
        RejectPairActionRunner(sheet, event)
    )
}
