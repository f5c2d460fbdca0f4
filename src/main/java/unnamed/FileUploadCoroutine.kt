/*
 * Builds a multipart form with the file under the part "file", keeping its own file name, and the
 * document name under "documentName", then sends it through the uploader's API.
 */
package unnamed

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploadCoroutine(
  val file: File,
  val documentName: String,
  val uploader: DocumentUploadRepository,
) {
  suspend fun run() {
    val body =
      MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", file.name, file.asRequestBody())
        .addFormDataPart("documentName", documentName)
        .build()
    DocumentUploadRepository.apiOf(uploader).uploadDocument(body)
  }
}
