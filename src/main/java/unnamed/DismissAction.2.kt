package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet

/**
 * Passed to withStateAtLeast, so it runs only once the sheet is at least resumed.
 */
class DismissAction(private val sheet: QuoteDetailsBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
