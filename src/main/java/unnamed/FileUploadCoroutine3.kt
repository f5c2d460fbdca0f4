package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

public class FileUploadCoroutine3(
  private val file: File,
  private val uploader: CraftsmanProfileSource,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Response2<Unit> {
  /** The compiled form UploadFileLambda2 runs with withContext, with the (unused) completion. */
  public constructor(file: File, uploader: CraftsmanProfileSource, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(file, uploader)

  /**
   * The block withContext runs: [upload]'s response, as FileUploader's uploadFileApi yields it. A failed
   * upload (null) throws here; SingleFileUploadUseCase catches that like a failed call.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Response2<Unit> = upload() as Response2<Unit>

  /** Uploads [file] as a multipart form; any failure except cancellation yields null. */
  public suspend fun upload(): Any? {
    // asRequestBody reads the file when the request is written, not while the body is being built.
    val requestBody = MultipartBody.Builder()
      .setType(MultipartBody.FORM)
      .addFormDataPart(
        "file", file.name,
        file.asRequestBody()
      ).build()

    return try {
      CraftsmanProfileSource.apiOf(uploader).uploadFile(uploader.resourceId, requestBody)
    } catch (cancellationException: CancellationException) {
      throw cancellationException
    } catch (t: Throwable) {
      null
    }
  }
}
