/*
 * Sends file to url as a multipart form with one part named "file" that carries the file's name.
 * The request goes through the craftsmen service from CraftsmenRepository4, and the service call's
 * result is returned.
 */
package unnamed

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploadContinuation(
    private val file: File,
    private val uploader: CraftsmenRepository4,
    private val url: String
) {

    suspend fun upload(): Any? {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        val body = builder.addFormDataPart("file", file.name,
            file.asRequestBody())
            .build()

        val service = CraftsmenRepository4.createCraftsmenService(uploader)
        return service.uploadTemporaryIdentityDocument(url, body)
    }
}
