/*
 * Receives the URIs picked in the file picker, logs them when logging is on, and adds them to the
 * quote view model in a view-model-scoped coroutine. If the pick would pass the remote config's
 * file limit, a message is shown and the list is cut to the room left.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment
import kotlinx.coroutines.launch

class FilePickerResultHandler(
    private val fragment: QuoteFragment
) : ResultCallback3<List<Uri>> {

    override fun onResult(o: List<Uri>) {
        var files: List<Uri>? = o as List<Uri>?
        val message = "FilePicker: Activity Result received $files"
        if (LogConfig.isEnabled) {
            DebugLog.log("[Events] ", message)
        }
        val quoteDetailsViewModel = fragment.viewModel
        val uri = files ?: return

        val currentSize = quoteDetailsViewModel.uiState.form.items.size
        val remoteConfig = quoteDetailsViewModel.remoteConfigService.config.get()
        val limits = remoteConfig.limits
        val maximum = limits.maxFiles

        // Only as many files as still fit under the configured limit are kept
        if (uri.size + currentSize > maximum) {
            CorePluginMessages.showText(ResourceUtilsKt.getStringRes(2131952485))
            // Example: limit 10 with 7 items already in the form and 5 picked keeps the first 3.
            files = uri.take(maximum - currentSize)
        }
        val pickedFiles: List<Uri> = files
        quoteDetailsViewModel.viewModelScope.launch {
            quoteDetailsViewModel.addFiles(pickedFiles)
        }
    }
}
