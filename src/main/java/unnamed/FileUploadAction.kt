/*
 * Wraps the file in a multipart form body as a part named "file" under its own filename, then
 * sends it through the repository's api; upload returns that call's result.
 */
package unnamed

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploadAction(
    private val file: File,
    private val uploader: CraftsmenRepository2
) {

    suspend fun upload() = run {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody()
            )
            .build()

        uploader.api.uploadTemporaryCertificate(body)
    }
}
