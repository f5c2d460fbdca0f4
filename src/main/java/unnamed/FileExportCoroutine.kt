/*
 * Saves an attachment file for the user while the view model shows a loading flag. It gets the
 * downloaded file, then makes a Uri for it. From Android 10 on, the file is written through the
 * content resolver on the IO dispatcher. On older versions, the view model caches it. The Uri is
 * then passed to the callback.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLog.logger

class FileExportCoroutine(
    private val viewModel: ImageUploadViewModel,
    private val fileModel: AttachmentFileModel,
    private val context: Context,
    private val resolver: ContentResolver,
    private val callback: (Uri) -> Unit,
) {
    suspend fun run() {
        viewModel.setLoading(state = true)
        try {
            val file = fileModel.getDownloadFile(context, viewModel.pluginIdentifier, viewModel.conversationId)
            // A missing file throws IllegalArgumentException, which lands in the catch below, so
            // it is logged and the user sees the error message.
            require(file.exists())
            val uri = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    withContext(IoDispatcher) {
                        SaveImageToGalleryJob(
                            contentResolver = resolver,
                            zipEntryName = fileModel.fileName,
                            outputFile = file,
                        ).run()
                    }
                }
                else -> {
                    viewModel.cacheFile(context, file)
                }
            }
            callback.invoke(uri)
        } catch (cause: Throwable) {
            // Cancellation is rethrown so that it is neither logged nor shown to the user as an
            // error.
            if (cause is CancellationException) throw cause
            logger().loge(throwable = cause)
            viewModel.sendMessage(text = "Leider ist etwas schief gelaufen")
        }
        viewModel.setLoading(state = false)
    }
}
