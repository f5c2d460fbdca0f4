/*
 * Builds the document-picker intent for choosing files and turns its result into a list of URIs.
 * When a capture URI is given, a system chooser also offers the camera writing to that URI.
 * createIntent stores the input in pendingConfig, and parseResult reads and clears it. The
 * contract therefore holds state between the two calls and expects them in that order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class FileChooserContract() : ActivityResultContract<FileChooserContract.Config, List<Uri>>() {
    data class Config(
        val uri: Uri?,
        val allowMultipleFiles: Boolean,
        val mimeTypes: List<String>,
    )

    /**
     * Holds the last createIntent input until parseResult finishes. A cancel clears it before the
     * fallback check, so a cancelled capture never returns the capture URI.
     */
    var pendingConfig: Config? = null

    /**
     * The variant argument is not stored, so this builds the same contract as the no-argument
     * constructor.
     */
    constructor(variant: Int) : this()

    override fun createIntent(context: Context, input: Config): Intent {
        // Stored before building the intent because parseResult falls back to its captureImageUri when the
        // result carries no URIs.
        pendingConfig = input
        val captureUri = input.uri
        val supported = input.mimeTypes
        val multiple = input.allowMultipleFiles
        // With a capture URI, the result is a chooser over a document selection intent. The camera
        // intent and a second document intent are added as initial intents. Without a capture URI,
        // only the document intent is returned.
        if (captureUri != null) {
            val title = getStringRes(R.string.profis_messages_upload_choose_files_or_images_title)
            var types = supported.toTypedArray()
            val selectionIntent = Intent("android.intent.action.OPEN_DOCUMENT")
            selectionIntent.addCategory("android.intent.category.OPENABLE")
            // The chooser's main intent uses ChooserMimeTypes.primary. The caller's mimeTypes, or
            // the fallback, apply only to filesIntent.
            selectionIntent.putExtra("android.intent.extra.MIME_TYPES", ChooserMimeTypes.primary.types)
            selectionIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", multiple)
            // An empty mimeTypes list is replaced by DefaultMimeTypes.fallback before it is put
            // into the extra.
            if (types.isEmpty()) {
                types = DefaultMimeTypes.fallback.types
            }
            val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            // The camera writes its image to captureUri. parseResult relies on this when the
            // camera result carries no data URI.
            captureIntent.putExtra("output", captureUri)
            val filesIntent = Intent("android.intent.action.OPEN_DOCUMENT")
            filesIntent.addCategory("android.intent.category.OPENABLE")
            filesIntent.setType("*/*")
            filesIntent.putExtra("android.intent.extra.MIME_TYPES", types)
            filesIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", multiple)
            val chooser = Intent.createChooser(selectionIntent, title)
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", arrayOf<Parcelable>(captureIntent, filesIntent))
            return chooser
        }
        if (DebugFlags.isEnabled()) {
            Log2.logWarning(
                "[FileChooserContract] CaptureImageUri for capture image intent is not available -> provide only file selection intent"
            )
        }
        var types = supported.toTypedArray()
        val filesIntent = Intent("android.intent.action.OPEN_DOCUMENT")
        filesIntent.addCategory("android.intent.category.OPENABLE")
        filesIntent.setType("*/*")
        if (types.isEmpty()) {
            types = DefaultMimeTypes.fallback.types
        }
        filesIntent.putExtra("android.intent.extra.MIME_TYPES", types)
        filesIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", multiple)
        return filesIntent
    }

    /**
     * A single data URI takes precedence over clipData. With clipData, each item's uri is
     * collected in order, so three picked files give three URIs.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        val uris: List<Uri>? =
            if (resultCode != Activity.RESULT_OK) {
                if (DebugFlags.isEnabled()) {
                    Log2.logInfo("[FileChooserContract] file chooser intent canceled.")
                }
                pendingConfig = null
                emptyList()
            } else {
                // A null intent on RESULT_OK yields null here. orEmpty then turns it into an empty
                // list, which leads to the capture fallback.
                intent?.let {
                    it.data?.let { data -> listOf(data) }
                        ?: it.clipData?.run {
                            0.until(itemCount).map { index -> getItemAt(index).uri }
                        } ?: emptyList()
                }
            }
        val resolved = uris.orEmpty()
        if (resolved.isNotEmpty()) {
            if (DebugFlags.isEnabled()) {
                Log2.logInfo("[FileChooserContract] returning selected files")
            }
            pendingConfig = null
            return resolved
        }
        // This is reached with no URIs, for example when the camera wrote to the capture URI and
        // returned no data. The stored URI is returned once and then cleared.
        val captured = pendingConfig?.uri
        if (captured != null) {
            if (DebugFlags.isEnabled()) {
                Log2.logInfo("[FileChooserContract] returning captured image")
            }
            pendingConfig = null
            return listOf(captured)
        }
        // This is reached on cancel, or when there are no URIs and no capture URI. In the second
        // case pendingConfig is left as it was.
        return emptyList()
    }
}
