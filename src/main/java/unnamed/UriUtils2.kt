/*
 * Converts a file-scheme Uri to a File, both as an extension and as a plain static call.
 */
package unnamed

import android.net.Uri
import java.io.File

object UriUtils2 {

    @JvmStatic
    fun Uri.toFile(): File {
        // Any other scheme, or a null path, throws IllegalArgumentException.
        require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
        val path = requireNotNull(this.path) { "Uri path is null: $this" }
        return File(path)
    }

    /** [toFile] in the plain-argument form. */
    @JvmStatic
    @JvmName("toFileOf")
    fun toFile(uri: Uri): File = uri.toFile()
}
