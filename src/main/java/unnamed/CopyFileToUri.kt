/*
 * Copies a file's bytes to a content URI through a content resolver and reports the outcome to the
 * view model as a user message; failures are also logged.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import java.io.File

/**
 * Clase encargada de copiar el contenido de un archivo a una URI
 * */
class CopyFileToUri(
    private val file: File,
    private val resolver: ContentResolver?,
    private val uri: Uri,
    private val callback: ImageUploadViewModel,
) {

    fun copy(){
        val result = runCatching {
            require(file.exists())
            // A missing file, a null resolver or a null stream all throw inside runCatching and
            // take the failure path; the whole file is read into memory before writing.
            requireNotNull(resolver?.openOutputStream(uri, "w")).use { outputStream ->
                outputStream.write(file.readBytes())
            }
        }
        result.exceptionOrNull()?.let {
            AppLogger.current().logError(error = it)
            callback.showMessage("Leider ist etwas schief gelaufen")
        }
        if (result.isSuccess) {
            callback.showMessage("Das Bild wurde gespeichert")
        }
    }

}
