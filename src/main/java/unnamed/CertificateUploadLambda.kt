/*
 * Uploads a certificate file picked by URI as a chain of steps that stops at the first failure. It
 * resolves the file type and matches it against the supported list, then creates a timestamped
 * working directory. Application files are copied into that directory and images are saved there.
 * The copy's size is checked against the limit, and only then is the file sent through
 * uploadFileApi. Every failure comes back as a failed Result instead of being thrown.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException

suspend fun FileUploader4.uploadCertificate(
    uri: Uri,
    fileSizeMbLimit: Float
): Result<SingleFileIdRemote> {

    if (BuildFlags.DEBUG) Log2.logInfo("[craftsmen]CertificateSingleFileUploadUseCase start")


    val supportedMimeTypeTags = supportedFileTypes.map { it.mimeTypeTag }


    //* check mime type

    val mimeTypeTag = lazyUploadState.value.resolveFileType(uri).getOrElse { ex -> return failureResult(ex) }
    // A type that is not in supportedFileTypes fails here, before any directory is created or any
    // file is written.
    if (!supportedMimeTypeTags.contains(mimeTypeTag))
        return Result.failure(UnsupportedMimeTypeException())
    val mimeType = MimeType(mimeTypeTag)

    if (BuildFlags.DEBUG)
        logDebug("[craftsmen]", "CertificateSingleFileUploadUseCase mimeType check done, it is: $mimeType")


    val maybeTempDirectory = CraftsmenFileStore.createTimestampedDirectory()
        .getOrElse { ex -> return failureResult(ex) }
    if (BuildFlags.DEBUG)
        logDebug("[craftsmen]", "CertificateSingleFileUploadUseCase working directory done, it is: $maybeTempDirectory")


    //* copy or compress file

    val maybeCopiedOrCompressedFile = if (mimeType in MimeType.applicationTypes)
        // A type that is supported but in neither group still fails as unsupported, and by then
        // the directory has already been created.
        lazyErrors.value.copyToInternalStorage(uri, maybeTempDirectory)
    else if (mimeType in MimeType.imageTypes)
        lazyRetry.value.saveImage(uri, maybeTempDirectory)
    else
        return Result.failure(UnsupportedMimeTypeException())


    val copiedOrCompressedUri = maybeCopiedOrCompressedFile.getOrElse { ex ->
        return failureResult(ex)
    }

    if (BuildFlags.DEBUG)
        logDebug("[craftsmen]", "CertificateSingleFileUploadUseCase copy file or compress image done, uri is: $copiedOrCompressedUri")

    //* check file size

    val checkFileSize = lazyProgress.value
        .checkFileSize(copiedOrCompressedUri, fileSizeMbLimit)
    // Only a failed size check matters here, and its success value is never used.
    checkFileSize.exceptionOrNull()?.let { ex ->
        return failureResult(ex)
    }


    if (BuildFlags.DEBUG)
        Log2.logInfo("[craftsmen]CertificateSingleFileUploadUseCase check for file size done")


    val copiedOrCompressedFile = UriUtils2.toFile(copiedOrCompressedUri)

    return try {
        Result.success(uploadFileApi(copiedOrCompressedFile))
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        failureResult(ex)
    }


}
