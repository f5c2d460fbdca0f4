/*
 * Turns a File into a content Uri through AndroidX FileProvider, under an authority derived from
 * the package name.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FileProviderUriCoroutine(
    val context: Context,
    val file: File,
) {
    fun load(): Uri {
        // Must match the authority of a FileProvider declared for this app; for example, package
        // com.example.app gives com.example.app.provider.
        val fileProviderAuthority = "${context.packageName}.provider"
        return FileProvider.getUriForFile(
            context,
            fileProviderAuthority,
            file,
        )
    }

    /** [load] under the name ImageUploadViewModel.cacheFile calls it by. */
    fun run(): Uri = load()
}
