/*
 * Downloads the file named in the request's configuration on the IO dispatcher, allowing only PDF.
 * ResultHandler passes error results to onStart, progress to onProgress and success to onFinish.
 */
package unnamed

import android.content.Context

internal class PdfLoadAction(
  private val appContext: Context,
  private val repository: AttachmentFileModel,
  private val request: InstructionJobQueue,
  private val onStart: NativeMessengerErrorAction,
  private val onProgress: SliderValueListener,
  private val onFinish: AttachmentSavedHandler,
) {

  suspend fun run() {
    val fileUrl = request.configuration.fileUrl
    val fileName = request.configuration.fileName
    // A single-entry list, so PDF is the downloader's only allowed format.
    val list = listOf(AllowedFormat.PDF)
    val transform = request.configuration.transform

    FlowBuilder.build(
      FileDownloader(
        repository,
        transform,
        list,
        fileUrl,
        fileName,
        appContext,
      ),
    ).flowOn(Dispatchers.IO).collect(
      ResultHandler(
        onStart = onStart,
        onProgress = onProgress,
        onFinish = onFinish,
      ),
    )
  }
}
