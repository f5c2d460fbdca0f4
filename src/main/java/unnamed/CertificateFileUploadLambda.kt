/*
 * Uploads one picked file as a certificate. It builds an uploader over the supported file types,
 * with DocumentUploadLambda as the upload call, and reads the configured size limit. On success it
 * adds a CertificatesFile to the view model's uploadedFiles; on failure it hands the error to
 * handleUploadError. Both outcomes are logged only while debug logging is enabled.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/** The certificate page uploader ([FileUploader3]) over the supported types' list. */
private fun FileUploader(supportedTypes: List<FileType>, uploadFileApi: suspend (java.io.File) -> CertificateFileUploadRemote) =
    FileUploader3(supportedTypes.toTypedArray(), uploadFileApi)

internal class CertificateFileUploadLambda(
    private val uri: Uri,
    private val viewModel: UploadViewModel,
) {
    suspend operator fun invoke() {
        val allowedFileTypes = FileType.SUPPORTED_TYPES
        val fileUploader = FileUploader(allowedFileTypes, DocumentUploadLambda(viewModel))

        // The limit is read from the current configuration on every invoke, so a changed
        // configuration applies to the next upload.
        val sizeLimit: Float = CraftsmenPlugin.resourceProviderFactory.get()
            .configuration
            .current()
            .upload
            .sizeLimit

        val result = fileUploader.uploadFile(uri, sizeLimit)
        result.onFailure {
            val message = "CertificateSingleFileUploadUseCase failed with $it"
            if (DebugSettings.loggingEnabled) {
                Logger.e("[craftsmen]", message)
            }
            viewModel.handleUploadError(it)
        }

        result.onSuccess {
            // A response lacking fileName or backboneLocation becomes null, so nothing is added to
            // uploadedFiles, yet success is still logged below.
            val certificateFile = it.takeIf { file ->
                file.fileName != null && file.backboneLocation != null
            }?.let { network ->
                CertificatesFile(network.fileName!!, network.backboneLocation!!)
            }

            certificateFile?.let { file ->
                viewModel.uploadState().uploadedFiles.add(file)
            }

            val message = "CertificateSingleFileUploadUseCase success with $it"
            if (DebugSettings.loggingEnabled) {
                Logger.e("[craftsmen]", message)
            }
        }
    }
}
