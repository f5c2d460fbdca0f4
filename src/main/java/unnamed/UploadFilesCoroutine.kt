/*
 * Starts one async upload per Uri in the given scope, each running FileUploadCoroutine2 on the IO
 * dispatcher under a path built from the quote's pairId, and waits for all of them before clearing
 * the draft flag.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Uploads the given files in parallel. The draft flag of the UI state is true while the uploads run;
 * a failed upload is reported and does not stop the others.
 */
internal class UploadFilesCoroutine constructor(
    private val quote: QuoteViewModel,
    private val files: List<Uri>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        quote.uiState.draftFlow.value = true

        files
            .map { uri ->
                scope.async {
                    // The path and group id are computed per file inside the try, so a failure in
                    // getGroupId is reported like an upload error.
                    try {
                        val path = "quote/${quote.pairId}"
                        val groupId = quote.getGroupId()
                        val context = quote.context
                        withContext(
                            Dispatchers.IO,
                        ) {
                            FileUploadCoroutine2(uri, context, quote, groupId, path).invoke(scope = this)
                        }
                    } catch (ex: CancellationException) {
                        // Cancellation is rethrown so that the scope can cancel the uploads; the
                        // Throwable catch below would otherwise swallow it.
                        throw ex
                    } catch (ex: Throwable) {
                        ErrorReporter.reportError(
                            "quote upload single file",
                            ex,
                        )
                    }
                }
            }
            .awaitAll()

        quote.uiState.draftFlow.value = false
    }
}
