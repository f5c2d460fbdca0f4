/*
 * Checks a picked document and copies it into app storage, reporting each step as a Result. It
 * resolves the URI's MIME type and compares it with the tags of the use case's accepted types.
 * Next it creates a timestamped working directory, then either copies the file (for application
 * types) or saves the image into that directory. Last, it checks the resulting file against the
 * use case's size threshold. The first failing step returns its failure and skips the rest;
 * success yields the URI of the new file.
 */
package unnamed

import android.net.Uri

/**
 * Prepares a document: checks its MIME type, copies application files or compresses images into a new
 * working directory and checks the resulting file size.
 */
class PrepareDocumentCoroutine(
    val useCase: PrepareDocumentUseCase,
    val uri: Uri
) : suspend (CoroutineScope) -> Result<Uri> {

    override suspend fun invoke(scope: CoroutineScope): Result<Uri> {
        if (DebugFlags.enabled) {
            Log.logDebug("[craftsmen][PrepareDocumentUseCase] processing...")
        }

        val mimeTypes = useCase.types.map { it.mimeTypeTag }

        // getOrElse returns directly from invoke on failure, so the resolver's own exception is
        // what the caller receives.
        val mime = useCase.resolver.value.resolveFileType(uri).getOrElse { return Result.failure(it) }
        if (!mimeTypes.contains(mime)) {
            return Result.failure(UnsupportedMimeTypeException())
        }
        val checkedMime = MimeType(mime)
        val mimeMessage = "[PrepareDocumentUseCase] mimeType check done, it is: $checkedMime"
        if (DebugFlags.enabled) {
            TaggedLog.debug("[craftsmen]", mimeMessage)
        }

        val file = CraftsmenFileStore.createTimestampedDirectory().getOrElse { return Result.failure(it) }
        val directoryMessage = "[PrepareDocumentUseCase] create working directory done, it is: $file"
        if (DebugFlags.enabled) {
            TaggedLog.debug("[craftsmen]", directoryMessage)
        }

        // An accepted MIME type that is neither an application type nor an image type still fails
        // here, after the directory has been created.
        val copied = if (MimeType.APPLICATION_TYPES.contains(checkedMime)) {
            useCase.fileCopier.value.copyToInternalStorage(uri, file)
        } else {
            if (!MimeType.IMAGE_TYPES.contains(checkedMime)) {
                return Result.failure(UnsupportedMimeTypeException())
            }
            useCase.imageSaver.value.saveImage(uri, file)
        }
        val resultUri = copied.getOrElse { return Result.failure(it) }
        val copyMessage = "[PrepareDocumentUseCase] copy file or compress image done, uri is: $resultUri"
        if (DebugFlags.enabled) {
            TaggedLog.debug("[craftsmen]", copyMessage)
        }

        // Only the size check's exception is used; its success value is ignored.
        val sizeError = useCase.sizeChecker.value.checkForSizeConstraints(resultUri, useCase.threshold).exceptionOrNull()
        if (sizeError != null) {
            return Result.failure(sizeError)
        }
        if (DebugFlags.enabled) {
            Log.logDebug("[craftsmen][PrepareDocumentUseCase] check for file size done")
        }
        if (DebugFlags.enabled) {
            Log.logDebug("[craftsmen][PrepareDocumentUseCase] ...completed")
        }
        return Result.success(resultUri)
    }
}
