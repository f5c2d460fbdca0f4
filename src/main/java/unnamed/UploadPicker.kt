package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks the files of a certificate upload: a chooser over the document picker (the [Config]'s mime
 * types, several files when allowed) and, when a camera uri is given, a photo taken into that uri.
 * The result is the picked files' uris; none when the user backs out.
 */
class UploadPicker : ActivityResultContract<UploadPicker.Config, List<Uri>>() {

    /** [cameraUri]: where a taken photo is written (no camera entry when null). */
    data class Config(val cameraUri: Uri?, val allowMultiple: Boolean, val mimeTypes: List<String>)

    /** The camera uri of the running pick: a result without data is the photo written there. */
    private var pendingCameraUri: Uri? = null

    override fun createIntent(context: Context, input: Config): Intent {
        pendingCameraUri = input.cameraUri
        val documents = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.allowMultiple)
        }
        val chooser = Intent.createChooser(documents, null)
        input.cameraUri?.let { uri ->
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        }
        return chooser
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        val cameraUri = pendingCameraUri
        pendingCameraUri = null
        if (resultCode != Activity.RESULT_OK) return emptyList()
        val clipData = intent?.clipData
        if (clipData != null) {
            return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
        }
        intent?.data?.let { return listOf(it) }
        return listOfNotNull(cameraUri)
    }
}
