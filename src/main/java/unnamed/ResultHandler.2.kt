package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

class ResultHandler(private val sheet: QuoteDetailsBottomSheet) {

    suspend fun handle(result: Result<Any?>) {
        // A success, a non-ApiErrorException failure, or an error body without a title all show
        // the generic server error text.
        CorePluginMessages.showText(
            (result.exceptionOrNull() as? ApiErrorException)?.errorBody?.title
                ?: getStringRes(R.string.generic_server_error)
        )

        // Dismiss right away when already resumed, otherwise wait until the sheet is resumed.
        sheet.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED, DismissAction(sheet))
    }
}
