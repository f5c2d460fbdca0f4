package unnamed

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FileChooserResultCallback as ResultCallback

class FileChooserCallback(private val fragment: PluginWebFragment) : ResultCallback {

    override fun onFileChooserResult(uriList: Any?) {
        val uris = uriList as List<Uri>
        with(fragment) {
            val tag = fragment.javaClass.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
            Logger.logDebugTagged(tag, "file chooser result: $uris")
            if (uris.isEmpty()) {
                // nothing was chosen
                lifecycleScope.launch(Dispatchers.Main) {
                    // The callback is cleared on the main thread even when nothing was chosen.
                    clearFileChooserCallback()
                }
            } else {
                // Cleared on completion, so it is reset whether the upload finishes, fails or is
                // cancelled.
                lifecycleScope
                    .launch(Dispatchers.Main) {
                        fileUpload(uris)
                    }
                    .invokeOnCompletion { clearFileChooserCallback() }
            }
        }
    }
}

/** The chosen files' upload ([uploadFiles]), with the screen's loading state LOADING until it hides its dialog. */
private suspend fun PluginWebFragment.fileUpload(uris: List<Uri>) {
    loadingFilesState.value = LoadingFilesState.LOADING
    uploadFiles(uris)
}

/** Answers a still open file chooser with no file and drops its callback, as ClearFileChooserCallback does. */
private fun PluginWebFragment.clearFileChooserCallback() {
    filePathCallback?.onReceiveValue(null)
    filePathCallback = null
}
