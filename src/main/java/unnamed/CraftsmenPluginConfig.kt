/*
 * Holds the document-upload settings: JPEG, PNG and PDF as accepted types, a size limit from the
 * plugin settings, and lazily created URI resolvers. resolveUri runs PrepareDocumentCoroutine for
 * the URI on the IO dispatcher and returns its Result.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CraftsmenPluginConfig {
    val types = listOf(MimeType.JPEG, MimeType.PNG, MimeType.PDF).toTypedArray()
    /**
     * This is read once at construction, so CraftsmenPlugin.instance must already be set, and
     * later settings changes are not seen by this instance.
     */
    val threshold = CraftsmenPlugin.instance.get().dependencies.settings().upload.sizeLimit
    val uriToByteArrayResolver by lazy(GetUriUseCase())
    val uriToFileResolver by lazy(GetFileUriUseCase(1))
    val uriToFilenameResolver by lazy(FilenameResolver())
    val uriToMimeTypeResolver by lazy(ResolveMimeTypeUseCase())

    suspend fun resolveUri(uri: Uri): Result<Any?> {
        return withContext(Dispatchers.IO, PrepareDocumentCoroutine(this@CraftsmenPluginConfig, uri, null))
    }
}
