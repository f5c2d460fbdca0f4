/*
 * Suspends while collecting the sheet's view-model UI state flow, building a fresh ResultHandler
 * for every result.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet

internal class QuoteDetailsSheetCollector(private val sheet: QuoteDetailsBottomSheet) {

    suspend fun collect() {
        val flow = sheet.viewModel.uiState.flow

        collectWith(flow) { result -> ResultHandler(sheet).handle(result) }
    }
}
