package unnamed

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileLambda(
    val file: File,
    val uploader: CraftsmenRepository2
) {

    suspend operator fun invoke(): Any? {
        // Sends the file as a single form part named "file" under its own file name. asRequestBody
        // is given no media type.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody())
            .build()

        return uploader.createApi().uploadFile(body)
    }
}

/** The repository's certificates api ([CraftsmenRepository2.api], built once by its companion's createApi). */
private fun CraftsmenRepository2.createApi(): CraftsmenApi2 = api

/** The identity document branch of the certificate upload (CertificateUploadAction): its temporary upload endpoint. */
private suspend fun CraftsmenApi2.uploadFile(body: okhttp3.RequestBody): TemporaryFileResponse =
    uploadTemporaryIdentityDocument(body)
