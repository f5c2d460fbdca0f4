package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.uploadFile as uploadCertificateFile

class FileUploader3(
    private val supportedFileType: Array<FileType>,
    /** The certificate's temporary-file upload (CertificatesApi), not the upload repository's [UploadFileApi]. */
    val uploadFileApi: suspend (java.io.File) -> CertificateFileUploadRemote,
) {
    /**
     * Each initializer runs at most once, on first access.
     */
    private val lazyFirst = lazy(FirstUploadInitializer())
    private val lazySecond = lazy(SecondUploadInitializer())
    private val lazyThird = lazy(ThirdUploadInitializer())
    private val lazyFourth = lazy(FourthUploadInitializer())

    /** The supported types, under the name the upload steps read. */
    val supportedFileTypes: Array<FileType> get() = supportedFileType

    /** The upload steps, each made on first use: type check, file copy, image save, size check. */
    val fileTypeResolver: FileTypeResolver get() = lazyFirst.value
    val fileUriCopier: UriFileCopier get() = lazySecond.value
    val imageSaver: ImageSaver get() = lazyThird.value
    val uploadSizeChecker: ImageCompressor get() = lazyFourth.value

    /** The certificate upload steps (CertificateUploadContinuation's uploadFile extension). */
    private suspend fun upload(uri: Uri, quality: Float) = uploadCertificateFile(uri, quality)

    /**
     * Runs on the IO dispatcher, so callers can invoke this from the main thread.
     */
    suspend fun uploadFile(uri: Uri, quality: Float) = withContext(Dispatchers.IO) {
        upload(uri, quality)
    }
}
