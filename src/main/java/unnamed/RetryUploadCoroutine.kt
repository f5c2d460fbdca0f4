/*
 * Retries the upload of one quote entry. It logs the attempt, builds a "quote/<groupId>" folder
 * from the view model's current group, and runs the upload on the IO dispatcher.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    A utility class to run the retry upload logic for a single entry
 */
internal class RetryUploadCoroutine(
    private val id: Long,
    private val viewModel: QuoteViewModel
) {
    suspend fun retry() {
        try {
            val retryInitMessage = "Retry triggered for id $id"
            if (LoggingConfig.isEnabled) {
                AppLogger.debug("[Events] $retryInitMessage")
            }
            val groupId = viewModel.currentGroupId
            val folder = "quote/$groupId"
            viewModel.getDraftUploadPairKey()
            val context = viewModel.context
            withContext(Dispatchers.IO) {
                context.retryUploadQuote(
                    quoteEntryId = id,
                    viewModel = viewModel,
                    groupId = folder
                )
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being
            // reported as an upload failure by the catch-all below.
            throw exception
        } catch (exception: Throwable) {
            if (LoggingConfig.isEnabled) {
                AppLogger.info("[Events] Retry Upload failed with exception", exception)
            }
            // Any other failure is logged when logging is enabled, then reported and swallowed, so
            // retry() returns normally to its caller.
            ErrorReporter.reportError("Quote retry upload single file", exception)
        }
    }
}
