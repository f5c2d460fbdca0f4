package unnamed

import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest.ReviewRequestBottomSheet

/**
 * Waits for the sheet's lifecycle to reach resumed for each loading value, then shows loading and
 * dismisses the host sheet. A failed value also shows an error message.
 */
internal class ReviewRequestSheetCollector(private val sheet: ReviewRequestBottomSheet) {

    suspend fun collect() = collectWith(sheet.viewModel.isLoading) { loading ->
        sheet.lifecycle.withResumed {
            sheet.showLoading()
            FragmentComposeUtils.dismissHostSheet(sheet)
            loading.exceptionOrNull()?.let { err ->
                val message = (err as? ApiErrorException)?.body?.title
                    ?: getStringRes((R.string.generic_error_message))
                CorePluginMessages.showText(message)
            }
        }
    }
}
