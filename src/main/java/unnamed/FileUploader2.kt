package unnamed

import android.net.Uri
import java.io.File

class FileUploader2(
    val uploadFileApi: suspend (File) -> ApiResponse<FileUploadResponse>
) {
    suspend fun uploadFile(uri: Uri) = CoroutineLauncher.withCoroutineContext(IoDispatcher.instance) {
        // Failures from resolving the uri or uploading are returned as a failed Result.
        runCatching {
            val file =  uri.fetchBackboneLocation()
            uploadFileApi(file)
        }
    }

    /** Uploads [file] as it is (FetchBackboneLocation turns the uri into the file itself). */
    suspend fun upload(file: File) = uploadFileApi(file)
}

/** The local file behind this uri, which FileUploader2 uploads. */
internal fun Uri.fetchBackboneLocation(): File = UriUtils2.toFile(this)
