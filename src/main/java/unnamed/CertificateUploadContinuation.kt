/*
 * Uploads one certificate file picked by URI and reports failures as Result.failure instead of
 * throwing. The URI's resolved MIME type must be in the uploader's supported list and in
 * FILE_TYPES or IMAGE_TYPES. Files are copied and images saved into a new temp location. The copy
 * is checked against size limits with the given quality and then sent to the upload API.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toFile
import java.util.concurrent.CancellationException

suspend fun FileUploader3.uploadFile(uri: Uri, quality: Float): Result<CertificateFileUploadRemote> {
    if (BuildFlags.DEBUG) PlainLogger.log("[craftsmen]CertificateSingleFileUploadUseCase start")
    val mimeTypeTags = this.supportedFileTypes.map { it.mimeTypeTag }
    val mimeType =
        this.fileTypeResolver.resolveFileType(uri).getOrElse { return Result.failure(it) }
    if (!mimeTypeTags.contains(mimeType)) return Result.failure(UnsupportedMimeTypeException())
    val parsedMimeType = MimeType(mimeType)
    if (BuildFlags.DEBUG) TaggedLogger.log("[craftsmen]", "CertificateSingleFileUploadUseCase mimeType check done, it is: $parsedMimeType")
    val workingDir = CraftsmenFileStore.createTempFile().getOrElse { return Result.failure(it) }
    if (BuildFlags.DEBUG) TaggedLogger.log("[craftsmen]", "CertificateSingleFileUploadUseCase working directory done, it is: $workingDir")
    val resolvedFile = when {
        parsedMimeType in MimeType.FILE_TYPES -> this.fileUriCopier.copyToInternalStorage(uri, workingDir)
        parsedMimeType in MimeType.IMAGE_TYPES -> this.imageSaver.saveImage(uri, workingDir)
        else -> return Result.failure(UnsupportedMimeTypeException())
    }.getOrElse { return Result.failure(it) }
    if (BuildFlags.DEBUG) TaggedLogger.log("[craftsmen]", "CertificateSingleFileUploadUseCase copy file or compress image done, uri is: $resolvedFile")
    this.uploadSizeChecker.check(resolvedFile, quality).getOrElse { return Result.failure(it) }
    if (BuildFlags.DEBUG) PlainLogger.log("[craftsmen]CertificateSingleFileUploadUseCase check for file size done")
    val file = resolvedFile.toFile()
    return try {
        Result.success(this.uploadFileApi.invoke(file))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
