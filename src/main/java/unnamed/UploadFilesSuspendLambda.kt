/*
 * Uploads several picked files at once. Each Uri gets its own async CertificateFileUploadLambda in
 * the given scope, so the uploads run concurrently. The upload state's isUploading flag is raised
 * while they run and is set back to false after awaitAll has waited for every one.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.Continuation

class UploadFilesSuspendLambda(
    private val uris: List<Uri>?,
    private val viewModel: UploadViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(uris: List<Uri>?, viewModel: UploadViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(uris, viewModel)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val uploads = ArrayList<Deferred<Unit>>()
        uris?.forEach { uri ->
            uploads.add(coroutineScope.async { CertificateFileUploadLambda(uri, viewModel).invoke() })
        }
        // A null or empty list sets isUploading to false, and awaitAll on no jobs returns at once.
        viewModel.uploadState().isUploading.value = uploads.isNotEmpty()
        uploads.awaitAll()
        uploads.clear()
        viewModel.uploadState().isUploading.value = false
    }
}
