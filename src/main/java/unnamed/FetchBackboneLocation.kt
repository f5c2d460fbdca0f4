/*
 * Uploads the file behind an image URI on the IO dispatcher and turns the HTTP outcome into a
 * Result holding the backbone_location string. A successful response must carry a non-empty
 * location in its body. Status 420 and other failures decode the error body with parseSecondOrNull
 * into UnsuccessfulException, while 422 uses parseFirstOrNull into ApiValidationException.
 * Cancellation from the upload propagates, and other upload exceptions come back as failed
 * results.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun FetchBackboneLocation(imageUri: Uri, uploadPhoto: FileUploader2): Result<String> = withContext(Dispatchers.IO) {
    val imageFile = UriUtils2.toFile(imageUri)

    // Cancellation is rethrown; any other failure becomes a failed result
    val response = try {
        Result.success(uploadPhoto.upload(imageFile))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // Null when the upload threw, so every null-safe check below is false and control falls to the
    // else branch.
    val getBackboneLocationResponse = response.getOrNull()

    when {
        // isSuccessful is true for codes 200 to 299, so this branch is taken before any status
        // code is compared.
        getBackboneLocationResponse?.rawResponse?.isSuccessful == true -> {
            val getDocumentLocationResponse = getBackboneLocationResponse.body
            val backboneLocation = getDocumentLocationResponse?.backboneLocation

            // A 2xx response with a null body, a null location or one rejected by isNotEmpty still
            // yields a failure.
            if (backboneLocation != null && ColorAndTextUtils.isNotEmpty(backboneLocation)) {
                return@withContext Result.success(backboneLocation)
            } else {
                return@withContext Result.failure(IllegalStateException("Invalid response - missing backbone_location"))
            }
        }

        getBackboneLocationResponse?.rawResponse?.code == 420 -> {
            val unsuccessfulResponse = getBackboneLocationResponse.errorBody?.let {
                ResponseBodyDecoder.parseSecondOrNull(it)
            }
            return@withContext Result.failure(UnsuccessfulException(unsuccessfulResponse))
        }

        getBackboneLocationResponse?.rawResponse?.code == 422 -> {
            val apiFiledResponse = getBackboneLocationResponse.errorBody?.let {
                ResponseBodyDecoder.parseFirstOrNull(it)
            }
            return@withContext Result.failure(ApiValidationException(apiFiledResponse))
        }

        else -> {
            // For a thrown upload this is null, giving UnsuccessfulException(null).
            val unsuccessfulResponse = getBackboneLocationResponse?.errorBody?.let {
                ResponseBodyDecoder.parseSecondOrNull(it)
            }
            return@withContext Result.failure(UnsuccessfulException(unsuccessfulResponse))
        }
    }
}

// retrofit2.Response's raw response, body and error body under the names this file reads (its fields are private).
private val <T> Response<T>.rawResponse: okhttp3.Response get() = raw()
private val <T> Response<T>.body: T? get() = body()
private val <T> Response<T>.errorBody: okhttp3.ResponseBody? get() = errorBody()
