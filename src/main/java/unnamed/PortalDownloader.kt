/*
 * Downloads a URL into the app's portal temp directory as a flow of progress, success or error
 * results, running on the IO dispatcher. The callback flow opens an HttpURLConnection, applies the
 * optional headers, and reads Content-Length and Content-Disposition. It names the file from the
 * disposition plus a seconds timestamp, then streams 8 KB chunks to disk, sending a progress
 * fraction after each, and finally sends Success with the file. Any exception is sent as an Error,
 * and the connection is disconnected when the flow's channel closes.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.io.use

object PortalDownloader {
    fun downloadFile(url: String, headers: Map<String, String>?): Flow<DownloadResult> = callbackFlow {
        Log2.d("[download] $url")
        var connection: HttpURLConnection? = null
        try {
            val urlObj = URL(url)
            connection = urlObj.openConnection() as HttpURLConnection
            headers?.forEach { (property, value) -> connection.setRequestProperty(property, value) }
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            val contentDisposition = connection.getHeaderField("Content-Disposition")
            // A missing or non-numeric Content-Length makes toLong throw, so the length falls back
            // to 0 while cancellation still propagates.
            val contentLength = try {
                connection.getHeaderField("Content-Length").toLong()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                0L
            }
            // Lengths up to 8192, including the 0 fallback, report full progress before any bytes
            // are read.
            if (8192L >= contentLength) {
                // small file size
                send(DownloadResult.Progress(1f))
            }
            // For attachment; filename="a.pdf" the part starting with filename is split on '=' and
            // its quotes are removed, giving a.pdf.
            val filename = contentDisposition?.let { cd ->
                cd.split(";")
                    ?.firstOrNull { it.trim().startsWith("filename") }
                    ?.split("=")
                    ?.lastOrNull()
                    ?.replace("\"", "")
            }
            // Both checks only log, and the download continues either way.
            if (null == filename) {
                Log2.e(FileIoException("Missing filename or missing 'Content-Disposition' response header for $url"))
            } else if (UnsupportedFileTypes.list.none { it ->
                    filename.contains(
                        it.extension
                    )
                }) {
                Log2.e(NetworkException("$filename is not supported."))
            }
            // The file is written under the application's files directory, in portal/temp.
            val storageDir = ApplicationHolder.getApplication()?.filesDir.toString() + "/portal/temp"
            val file = File(storageDir)
            // Create storage if dir does not exist
            file.mkdirs()
            // Defaults to 'profis_download'
            val fileNameFormatted = when(filename) {
                null,""  -> File("profis_download")
                else -> File(filename)
            }
            // Append timestamp to name to make unique
            val timeStampFileName =
                fileNameFormatted.nameWithoutExtension + "-" +
                    DateTimeUtils.nowInstant().epochSecond + "." +
                    fileNameFormatted.extension
            // For report.pdf at epoch second 1000 the name becomes report-1000.pdf, and a name
            // without an extension keeps a trailing dot.
            val outputFile = File(file, timeStampFileName).apply { createNewFile() }
            connection.inputStream.use { inputStream ->
                BufferedOutputStream(FileOutputStream(outputFile)).use { bos ->
                    val data = ByteArray(8192)
                    var total: Long = 0
                    var count = inputStream.read(data)
                    // read returns -1 at end of stream, which ends the loop. With contentLength
                    // 20000, two 8192-byte chunks give progress 16384/20000 = 0.8192, and an
                    // unknown length reports 1 for every chunk.
                    while (count >= 0) {
                        bos.write(data, 0, count)
                        total += count
                        count = inputStream.read(data)
                        val progress = if (contentLength > 0) total.toFloat() / contentLength.toFloat() else 1f
                        send(DownloadResult.Progress(progress))
                    }
                }
            }
            // Success is sent only after both streams are closed, so the file is fully flushed.
            send(DownloadResult.Success(outputFile))
        } catch (ex: Exception) {
            send(DownloadResult.Error(ex))
        }
        // Keeps the flow open after the final result until the collector cancels it, and then
        // disconnects.
        awaitClose { connection?.disconnect() }
    }.flowOn(Dispatchers.IO)
}
