/*
 * Uploads each URI in order and reports all failures together through onErrors. It then launches
 * one IO coroutine in the receiver scope for each successful upload to process it.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectUploads(
    uploadRepository: UploadRepository2,
    uris: List<Uri>,
    onErrors: (List<Throwable>) -> Unit,
) {
    val uploadItems =
        uris
            .map { uri ->
                uploadRepository.uploadAttachment(uri)
            }
    // onErrors is skipped when nothing failed, so it never receives an empty list.
    uploadItems
        .mapNotNull {
            it.exceptionOrNull()
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            onErrors(it)
        }

    uploadItems
        .mapNotNull { it.getOrNull() }
        .forEach { item ->
            launch(Dispatchers.IO) {
                uploadRepository.processUploadItem(item)
            }
        }
}
