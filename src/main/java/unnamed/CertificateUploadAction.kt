/*
 * Uploads every certificate URI at once and records the progress flag, errors and uploaded files
 * in the shared view model. upload collects one entry per URI from ZD.a, with onUpload as the work
 * for each. It sets isUploading to whether any entry exists, waits with awaitAll, then clears the
 * flag. onUpload reads the document type and configured size limit from the view model and plugin
 * settings, uploads through PartnerFileUploader, and reports the single result as either an error
 * or an added file.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.io.File
import kotlinx.coroutines.awaitAll

class CertificateUploadAction(private val certificateUris: List<Uri>?,
                              private val viewModel: CraftsmenViewModel) {

    suspend fun upload(coroutineScope: CoroutineScopeOwner) {
        // Stays empty when certificateUris is null or empty, so the flag becomes false and
        // awaitAll has nothing to wait for.
        val deferredUploads = ArrayList<Any?>()
        certificateUris?.forEach { uri ->
            deferredUploads += ZD.a(coroutineScope, null, { onUpload(uri) }, 3)
        }
        viewModel.uploadState().isUploading.value = deferredUploads.isNotEmpty()
        deferredUploads.awaitAll()
        deferredUploads.clear()
        // Reset only after awaitAll returns for the collected uploads.
        viewModel.uploadState().isUploading.value = false
    }

    private suspend fun onUpload(certificateUri: Uri) {
        // An identity-document type selects UploadFileLambda and any other type selects
        // FileUploadAction; both are handed to ZD.d with the IO dispatcher and the view model's
        // file repository.
        val fileUploader = PartnerFileUploader(MimeType.SUPPORTED_TYPES) { file: File ->
            if (viewModel.documentState().documentType == "craftsmen_identity_document") {
               ZD.d(IoDispatcher.dispatcher, UploadFileLambda(file, viewModel.fileRepository))
            } else {
               ZD.d(IoDispatcher.dispatcher, FileUploadAction(file, viewModel.fileRepository))
            }
        }
        val config = CraftsmenPlugin.holder.get().settings.config().upload

        val fileUploadAsync = fileUploader.uploadFile(uri = certificateUri,
                fileSizeKilobyte = config.maxFileSize)

        fileUploadAsync.exceptionOrNull()?.let { t: Throwable ->
            if (BuildFlags.DEBUG) {
                InfoLogger.log("[craftsmen]", "CertificateSingleFileUploadUseCase failed with $t")
            }
            viewModel.handleUploadError(t)
        }

        // An entry is added only when the response has both a name and a backboneLocation; a
        // missing one drops the file silently, although success is still logged.
        fileUploadAsync.onSuccess { value: FileUploadResponse ->
            value.name?.let { certificateName ->
                val attributes = value.backboneLocation?.let { url ->
                    CertificatesFile2(certificateName, url)
                }
                attributes?.let {
                    viewModel.uploadState().uploadedFiles += (it)
                }
            }

            if (BuildFlags.DEBUG) {
                InfoLogger.log("[craftsmen]", "CertificateSingleFileUploadUseCase success with $value")
            }
        }
    }
}
