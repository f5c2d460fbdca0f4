package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.domain.CertificatesUploadType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The QBL certificate upload sheet's view model (QblCertificatesUploadBottomSheet; built by
 * CraftsmenComponent's QblCertificatesUploadViewModelFactory over the QBL certificates upload repository).
 * The picked files are uploaded to the pair's temporary endpoint (UploadFilesSuspendLambda,
 * CertificateFileUploadLambda, DocumentUploadLambda); once a round of uploads has ended with files, they
 * are handed to the pair's certificate (or identity document) endpoint and [toggleState] reports done.
 */
class UploadViewModel(private val repository: CraftsmenRepository4) : ViewModel() {

    /** The document being uploaded, as DocumentUploadLambda reads it: [type] is the certificate identifier. */
    class CurrentDocument(val type: String?)

    /** The pair's temporary upload endpoints (DocumentUploadLambda picks one by the document type). */
    inner class TemporaryUploader {
        suspend fun uploadMultipart(file: File, pairPublicId: String): CertificateFileUploadRemote =
            CraftsmenRepository4.createCraftsmenService(repository).uploadTemporaryFiles(pairPublicId, filePart(file))

        suspend fun uploadIdentificationDocument(file: File, pairPublicId: String): CertificateFileUploadRemote =
            CraftsmenRepository4.createCraftsmenService(repository).uploadTemporaryIdentityDocument(pairPublicId, filePart(file))

        /** One form part named "file" with the file's own name, as MultipartUploadLambda sends it. */
        private fun filePart(file: File): MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody())
            .build()
    }

    private val progress = CertificatesUploadViewModel.UploadProgress()

    private var certificatesUploadType: CertificatesUploadType? = null

    private var pairPublicId: String? = null

    /** The last failed upload's error (CertificateFileUploadLambda hands each failure here). */
    val uploadError = mutableStateOf<Throwable?>(null)

    val fileUploader = TemporaryUploader()

    /** The pair the uploads go to (the endpoints' pairPublicId path parameter). */
    val uploadEndpoint: String get() = pairPublicId.orEmpty()

    /** The pick button: enabled while nothing runs; done once the certificate is handed in. */
    val toggleState = UploadButtonState(
        isEnabled = derivedStateOf { !progress.isUploading.value && !progress.isSubmitting.value },
        isLoading = derivedStateOf { progress.isUploading.value || progress.isSubmitting.value },
        isDone = progress.isSubmitted,
    )

    init {
        // A round of uploads has ended (isUploading back to false) with files: hand them in.
        viewModelScope.launch {
            var wasUploading = false
            snapshotFlow { progress.isUploading.value }.collect { uploading ->
                if (wasUploading && !uploading && progress.uploadedFiles.isNotEmpty()) submit()
                wasUploading = uploading
            }
        }
    }

    fun uploadState(): CertificatesUploadViewModel.UploadProgress = progress

    fun currentDocument(): CurrentDocument = CurrentDocument(certificatesUploadType?.certificateIdentifier)

    fun handleUploadError(error: Throwable) {
        uploadError.value = error
    }

    internal fun setCertificatesUploadType(type: CertificatesUploadType) {
        certificatesUploadType = type
    }

    fun setPairPublicId(id: String?) {
        pairPublicId = id
    }

    private suspend fun submit() {
        val type = certificatesUploadType ?: return
        val pair = pairPublicId ?: return
        val files = progress.uploadedFiles.toList()
        progress.isSubmitting.value = true
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val api = CraftsmenRepository4.createCraftsmenService(repository)
                if (type.certificateIdentifier == "craftsmen_identity_document") {
                    api.uploadIdentityDocument(pair, IdDocumentBody2(files[0].backboneLocation, files.getOrNull(1)?.backboneLocation))
                } else {
                    api.uploadCertificateFiles(
                        pair,
                        CertificateFilesBody2(
                            files = files.map { FileRemote3(link = it.backboneLocation, name = it.name) },
                            certificateType = type.certificateIdentifier,
                            serviceIdentifiers = type.serviceIdentifiers,
                        ),
                    )
                }
            }
        }
        progress.isSubmitting.value = false
        result.onSuccess { progress.isSubmitted.value = true }.onFailure { handleUploadError(it) }
    }
}
