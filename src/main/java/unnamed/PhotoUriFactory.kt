package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The camera photo URI factory StateViewModel keeps lazily (`lazy { PhotoUriFactory() }`). The view model
 * creates its photo URIs itself (StateViewModel.createPhotoUri); loadUriCoroutine resolves a picked file here.
 */
class PhotoUriFactory {
    /**
     * The picked [uri] as a local file's URI (a content URI is copied into the temp directory, as toLocalFile
     * does); a failed copy gives a failed result.
     */
    suspend fun resolveUri(uri: Uri): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching { Uri.fromFile(requireNotNull(uri.toLocalFile())) }
    }
}
