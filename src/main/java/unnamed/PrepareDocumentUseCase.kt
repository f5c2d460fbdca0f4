package unnamed

import android.net.Uri

/**
 * What PrepareDocumentCoroutine prepares a picked document with: the supported types, the size limit
 * in megabytes and its steps (type resolution, file copy, image compression, size check), each made
 * on first use as FileUploader makes its upload steps.
 */
class PrepareDocumentUseCase(
    val types: Array<MimeType>,
    val threshold: Float
) {
    val resolver: Lazy<FileTypeResolver> = lazyOf(FileTypeResolver)
    val fileCopier: Lazy<FileUploader.FileCopyStep> = lazy { FileUploader.FileCopyStep() }
    val imageSaver: Lazy<FileUploader.ImageSaveStep> = lazy { FileUploader.ImageSaveStep() }
    val sizeChecker: Lazy<SizeCheckStep> = lazy { SizeCheckStep() }

    /** Checks the prepared file is below the limit in megabytes (FileUploader's size step). */
    class SizeCheckStep {
        fun checkForSizeConstraints(uri: Uri, maxFileSizeInMB: Float): Result<Unit> =
            FileUploader.FileSizeStep().validate(uri, maxFileSizeInMB)
    }
}
