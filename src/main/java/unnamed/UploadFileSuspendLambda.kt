/*
 * Prepares and uploads one stored item found by uri: it resolves a source Uri, copies or saves the
 * file into a new timestamped directory, downscales images, then passes the cached file to the
 * upload queue. Each step writes the changed item back through repository.applyChange, and each
 * failure calls onUploadFailed with the item's key and ends the run.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.CoroutineScope

class UploadFileSuspendLambda(private val owner: UploadController, private val uri: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uploadItem = owner.repository.database.find(uri)

        // contentUri wins; cachedFileUri is used only when contentUri is null.
        val source = if (uploadItem?.contentUri != null) {
            uploadItem.contentUri?.let { Uri.parse(it) }
        } else {
            uploadItem?.cachedFileUri?.let { Uri.parse(it) }
        }

        // A missing item or source is only logged when DEBUG is set; onUploadFailed is not called.
        if (uploadItem == null || source == null) {
            if (DEBUG) {
                logWarning("[craftsmen]Corrupted upload item in DB?!")
            }
            return
        }

        // uploadProgress is cleared before any work starts.
        var item = uploadItem.copy(uploadProgress = null)
        owner.repository.applyChange(item)

        val mimeType = item.mimeType
        val uploadKey = item.key
        val cacheDir = CraftsmenFileStore.createTimestampedDirectory().getOrElse {
            owner.onUploadFailed(uploadKey, it)
            return
        }

        // Copying happens only when no cachedFileUri is stored yet. primaryNames go to
        // copyToInternalStorage, secondaryNames to imageSaver, and any other mime type fails as
        // unsupported.
        if (item.cachedFileUri.isNullOrEmpty()) {
            val saveResult = when (mimeType) {
                in NameListRepository.primaryNames -> owner.mimeTypeFilter.value.copyToInternalStorage(source, cacheDir)
                in NameListRepository.secondaryNames -> owner.imageSaver.value.saveImage(source, cacheDir)
                else -> Result.failure(IllegalStateException("Mime type not supported"))
            }

            val savedUri = saveResult.getOrElse {
                owner.onUploadFailed(uploadKey, it)
                return
            }

            // Images are downscaled to the configured maximum dimension; a failed downscale stops
            // before cachedFileUri is stored.
            if (mimeType in NameListRepository.secondaryNames) {
                val maxTargetDimension = CraftsmenPlugin.Companion.component().settings.imageConfig().upload.maxImageDimension
                val preferences = owner.imageScaler.value
                preferences.downscale(savedUri, maxTargetDimension).exceptionOrNull()?.let {
                    owner.onUploadFailed(uploadKey, it)
                    return
                }
            }

            item = item.copy(cachedFileUri = savedUri.toString())
            owner.repository.applyChange(item)
        }

        val cachedFileUri = item.cachedFileUri
        if (cachedFileUri.isNullOrEmpty()) {
            val error = IllegalStateException("Missing cachedFileUri - can't start upload")
            owner.onUploadFailed(uploadKey, error)
            return
        }

        // Progress 1 marks the upload as started; 100 marks it done, together with the returned
        // uploadUri.
        item = item.copy(uploadProgress = 1)
        owner.repository.applyChange(item)

        val uploadHandle = owner.uploadQueue.value.uploadFile(Uri.parse(cachedFileUri)).getOrElse {
            owner.onUploadFailed(uploadKey, it)
            return
        }

        item = item.copy(uploadUri = uploadHandle, uploadProgress = 100)
        owner.repository.applyChange(item)
    }
}
