/*
 * Uploads a file as a multipart form whose single part is named file and carries the file's name
 * and contents. The form goes to uploadTemporaryFiles under the given path, and that call's result
 * is returned.
 */
package unnamed

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class MultipartUploadLambda(
    private val file: File,
    private val remote: CraftsmenRepository4,
    private val path: String
) {
    suspend fun invoke(): Any? {
        val filePart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                name = "file",
                filename = file.getName(),
                body = file.asRequestBody()
            ).build()

        return CraftsmenRepository4.createCraftsmenService(remote).uploadTemporaryFiles(path, filePart)
    }
}
