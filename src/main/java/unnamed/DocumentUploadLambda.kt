/*
 * Uploads a file to the view model's upload endpoint, picking the upload call by the current
 * document's type.
 */
package unnamed

import java.io.File

class DocumentUploadLambda(private val viewModel: UploadViewModel) : suspend (File) -> UploadResult {

    override suspend fun invoke(file: File): UploadResult {
        val craftsmenInstallation = viewModel.currentDocument().type
        // Only the exact string craftsmen_identity_document goes through
        // uploadIdentificationDocument; any other type, including other casings, uses
        // uploadMultipart.
        val isIdentificationDocument = craftsmenInstallation == "craftsmen_identity_document"

        val uploadResult = if (isIdentificationDocument) {
            viewModel.fileUploader.uploadIdentificationDocument(file, viewModel.uploadEndpoint)
        } else {
            viewModel.fileUploader.uploadMultipart(file, viewModel.uploadEndpoint)
        }
        return uploadResult
    }
}
