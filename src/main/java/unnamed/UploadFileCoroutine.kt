package unnamed

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.CoroutineScope
import unnamed.QuoteItemizationRepository as ConversationRepository

/**
 * Sends the file as one multipart form part named "file" under its own name. The service result is
 * returned unchanged.
 */
suspend fun uploadFileCoroutine(realFile: File, conversationRepository: ConversationRepository): Result<String> {
    val requestBody: RequestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", realFile.name, realFile.asRequestBody())
        .build()

    return conversationRepository.uploadService.upload(conversationRepository.apiKey, requestBody)
}

/** [uploadFileCoroutine] as the block FileSaveCoroutine runs: the upload of [file] for the pair of [repository]; its id (a failed upload throws). */
class UploadFileCoroutine(private val file: File, private val repository: ConversationRepository) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = uploadFileCoroutine(file, repository).getOrThrow()
}
