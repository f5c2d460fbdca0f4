package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * The gallery export on Android Q and later (FileExportCoroutine): adds [outputFile] to the device's images
 * through [contentResolver] under the name [zipEntryName] and returns the new image's Uri. Runs blocking I/O, so
 * the caller moves it off the main thread.
 */
class SaveImageToGalleryJob(
    private val contentResolver: ContentResolver,
    private val zipEntryName: String,
    private val outputFile: File,
) {
    fun run(): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, zipEntryName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = requireNotNull(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            outputFile.inputStream().use { it.copyTo(outputStream) }
        }
        return uri
    }
}
