package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// The uploader is the craftsmen main-info view model (logo upload, then startLoading); unnamed.StartupViewModel is the tracking-events one.
import unnamed.RefreshViewModel2 as StartupViewModel

class UploadFileLauncher(
    private val uri: Uri,
    private val uploader: StartupViewModel,
) {
    suspend fun upload() {
        FileUploader(UploadFileType.IMAGE_TYPES) { zipFile ->
            val repository = uploader.uploadRepository
            // Only the zip upload runs on Dispatchers.IO. The result callbacks continue in the
            // caller's context.
            withContext(Dispatchers.IO) {
                repository.uploadZip(zipFile)
            }
        }.uploadWithConfiguredLimit(uri)
            .onFailure {
                if (DEBUG) log("[craftsmen]", "UploadUseCaseFailed with $it")
            }
            .onSuccess {
                // Loading starts only on success. Failures are just logged, and only when DEBUG is
                // set.
                uploader.startLoading()
            }
    }
}
