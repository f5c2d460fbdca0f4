package unnamed

import android.net.Uri
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.domain.CertificatesUploadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The profile certificate upload sheet's view model (CertificatesUploadBottomSheet; built by
 * CraftsmenComponent's CertificatesUploadViewModelFactory over the certificates upload repository).
 * Each picked page goes to the temporary upload endpoint at once; submit hands the uploaded pages to the
 * certificate (or, for the identity document, the identity document) endpoint.
 */
class CertificatesUploadViewModel(private val repository: CraftsmenRepository2) : ViewModel() {

    /** The pages uploaded so far and whether uploads run (CertificateUploadCheck reads [uploadedFiles]). */
    class UploadProgress {
        val isUploading = mutableStateOf(false)
        val isSubmitting = mutableStateOf(false)
        val isSubmitted = mutableStateOf(false)
        val uploadedFiles = mutableStateListOf<CertificatesFile>()
    }

    private val progress = UploadProgress()

    private var certificatesUploadType: CertificatesUploadType? = null

    fun currentState(): UploadProgress = progress

    /** The pick button: enabled while no upload runs and fewer pages than the type's maximum are uploaded. */
    val toggleState = UploadButtonState(
        isEnabled = derivedStateOf {
            !progress.isUploading.value && !progress.isSubmitting.value &&
                progress.uploadedFiles.size < (certificatesUploadType?.maxPages ?: Int.MAX_VALUE)
        },
        isLoading = progress.isUploading,
        isDone = progress.isSubmitted,
    )

    /** The submit button: enabled once a page is uploaded and nothing runs. */
    val submitState = UploadButtonState(
        isEnabled = derivedStateOf {
            !progress.isUploading.value && !progress.isSubmitting.value && progress.uploadedFiles.isNotEmpty()
        },
        isLoading = progress.isSubmitting,
        isDone = progress.isSubmitted,
    )

    internal fun setCertificatesUploadType(type: CertificatesUploadType) {
        certificatesUploadType = type
    }

    private val isIdentityDocument: Boolean
        get() = certificatesUploadType?.certificateIdentifier == "craftsmen_identity_document"

    /** Uploads the picked pages side by side; a page whose upload fails is left out. */
    fun addFiles(uris: List<Uri>) {
        if (uris.isEmpty()) return
        viewModelScope.launch {
            progress.isUploading.value = true
            val uploaded = uris.map { uri -> async { uploadTemporary(uri) } }.awaitAll()
            progress.uploadedFiles.addAll(uploaded.filterNotNull())
            progress.isUploading.value = false
        }
    }

    private suspend fun uploadTemporary(uri: Uri): CertificatesFile? = withContext(Dispatchers.IO) {
        runCatching {
            val resolver = requireNotNull(ApplicationHolder.getApplicationOrNull()).contentResolver
            val bytes = requireNotNull(resolver.openInputStream(uri)).use { it.readBytes() }
            // One form part named "file", as the quote-based certificate upload sends it.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", uri.lastPathSegment ?: "file", bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
                .build()
            val response = if (isIdentityDocument) {
                repository.api.uploadTemporaryIdentityDocument(body)
            } else {
                repository.api.uploadTemporaryCertificate(body)
            }
            val name = response.fileName
            val location = response.backboneLocation
            if (name != null && location != null) CertificatesFile(name, location) else null
        }.getOrNull()
    }

    /**
     * Hands the uploaded pages to the certificate endpoint (the identity document: its front and back
     * side) and answers [onResult] with true on success, false on a failure.
     */
    fun submit(onResult: (Boolean) -> Unit) {
        val type = certificatesUploadType ?: return
        val files = progress.uploadedFiles.toList()
        if (files.isEmpty()) return
        viewModelScope.launch {
            progress.isSubmitting.value = true
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    if (isIdentityDocument) {
                        repository.api.uploadIdentityDocument(
                            IdDocumentBody(files[0].backboneLocation, files.getOrNull(1)?.backboneLocation)
                        )
                    } else {
                        repository.api.uploadCertificates(
                            CertificateFilesBody(
                                files = files.map { FileRemote(backboneLocation = it.backboneLocation, fileName = it.name) },
                                certificateType = type.certificateIdentifier,
                                serviceIdentifiers = type.serviceIdentifiers,
                            )
                        )
                    }
                }
            }
            progress.isSubmitting.value = false
            progress.isSubmitted.value = result.isSuccess
            onResult(result.isSuccess)
        }
    }

    /** Drops the pages picked so far. */
    fun deleteCertificate() {
        progress.uploadedFiles.clear()
    }
}
