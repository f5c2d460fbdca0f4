/*
 * Uploads a file as a multipart form with one part named file, carrying the file's name and
 * contents, via uploadImage on the service that createService returns on each call.
 */
package unnamed

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class UploadFileLambda3(
    private val file: File,
    private val apiProvider: CraftsmenRepository3,
) {

    suspend operator fun invoke(): Any? {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                name = "file",
                filename = file.name,
                body = file.asRequestBody()
            ).build()
        return apiProvider.createService().uploadImage(body = body)
    }
}
