package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/**
 * The documents screen's add card actions on [DocumentUploadParams]: open the file chooser below
 * the document limit (else report the limit), and add every picked file.
 */
fun DocumentUploadParams.openFileChooser(launcher: ActivityResultLauncher<FileChooserContract.Config>) {
    if (currentDocumentListSize() < maxDocumentCount) {
        launcher.launch(
            FileChooserContract.Config(
                createNewCameraCaptureImage(),
                true,
                MimeType.SUPPORTED_TYPES.map { it.mimeTypeTag },
            ),
        )
    } else {
        onUploadLimitReached()
    }
}

fun DocumentUploadParams.onAddDocument(uris: List<Uri>) = uris.forEach { onAddDocument(it) }
