/*
 * Downloads one attachment over HttpURLConnection into the app's files directory and reports
 * progress, completion or failure as DownloadEvents on a channel. download does the whole job in
 * one pass: it adds headers from headersProvider, reads size and file name from the response
 * headers, creates the target directory on the IO dispatcher, streams the body to disk in 8 KB
 * chunks and sends progress after each read. build wraps download in a callbackFlow, so each
 * collection sends a fresh request, while the companion's cleanUp prunes old files by age.
 */
package unnamed

import android.content.Context

import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

class FileDownloader(
    private val request: AttachmentFileModel,
    private val headersProvider: suspend (url: String) -> Map<String, String>,
    private val supportedFormats: List<AllowedFormat>,
    private val cacheKey: String,
    private val label: String,
    private val context: Context,
) {

    /**
     * Kept as a field so that both the finally block and the awaitClose callback can disconnect
     * the same connection.
     */
    private var connectionRef: HttpURLConnection? = null

    /**
     * Every outcome is reported through the channel rather than thrown, and the call then suspends
     * in awaitClose until the collector cancels.
     */
    suspend fun download(channel: ProducerScope<DownloadEvents>) {
        try {
            Logger.get().debug("[download] $request", null)

            val connection = URL(request.remoteUrl).openConnection() as HttpURLConnection
            connectionRef = connection
            connection.apply {
                connectTimeout = 15000
                readTimeout = 15000
            }

            // Request properties are added before the first getHeaderField call, because reading a
            // header opens the connection, and HttpURLConnection rejects new request properties
            // once it is connected.
            val headers = headersProvider(request.remoteUrl)
            headers.forEach {
                connection.addRequestProperty(it.key, it.value)
            }

            val headerContentDisposition: String? = connection.getHeaderField("Content-Disposition")
            // A missing Content-Length makes toLong fail on null, and any parse failure likewise
            // gives 0, so an unknown size falls into the small-download branch below.
            val size = try {
                connection.getHeaderField("Content-Length").toLong()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                0L
            }

            // Small downloads report completion up front
            if (size <= 8192L) {
                channel.send(DownloadEvents.ProgressEvent(1f))
            }

            val fileName = headerContentDisposition
                ?.split(";")
                ?.find { it.startsWith(prefix = "filename", ignoreCase = true) }
                ?.split("=")
                ?.lastOrNull()
                ?.replace("\"", "")

            // A missing or unsupported file name is only logged, and the download still goes on.
            if (fileName == null) {
                Logger.get().error(
                    throwable = IOException("Missing filename or missing 'Content-Disposition' response header for ${request.remoteUrl}")
                )
            } else {
                val supported = supportedFormats.any {
                    fileName.endsWith(
                        suffix = it.extension,
                        ignoreCase = true
                    )
                }
                if (!supported) {
                    Logger.get().error(throwable = IOException("$fileName is not supported."))
                }
            }

            val downloadPath: String = request.getDownloadPath(
                pluginId = cacheKey,
                conversationId = label
            )
            // A Failure makes error throw IllegalStateException, which the catch below turns into
            // an ErrorEvent.
            val filesDir = when (
                val result = withContext(Dispatchers.IO) {
                    createDirectory(
                        rootDirectory = context.filesDir,
                        path = downloadPath
                    )
                }
            ) {
                is Result2.Success<*> -> {
                    result.value as File
                }

                is Result2.Failure<*> -> error("Unable to get a working file directory")
            }

            // The saved file takes its name from the request, not from the Content-Disposition
            // name parsed above.
            val file = File(filesDir, request.fileName)
            file.createNewFile()
            val iStream = connection.inputStream
            val data = ByteArray(8192)
            var bytesDownloaded = 0L

            iStream.use { input ->
                val oStream = BufferedOutputStream(file.outputStream())
                oStream.use { output ->
                    var bytesRead = input.read(data)
                    while (bytesRead >= 0) {
                        output.write(data, 0, bytesRead)
                        bytesDownloaded += bytesRead

                        bytesRead = input.read(data)
                        // Progress looks ahead by adding the next read's count. For example, with
                        // size 100000, after one 8192-byte chunk and a second read of 8192, it
                        // gives 16384 / 100000, so 16 and ProgressEvent(0.16f). Any value above 98
                        // is rounded up to 1f.
                        val percentage: Int = (bytesDownloaded + bytesRead).toFloat()
                            .div(size)
                            .times(100)
                            .toInt()

                        if (percentage > 98) {
                            channel.send(DownloadEvents.ProgressEvent(1f))
                        } else {
                            channel.send(DownloadEvents.ProgressEvent(percentage / 100f))
                        }
                    }
                }
            }

            channel.send(DownloadEvents.CompleteEvent(file))
        } catch (exception: Exception) {
            // After reporting the error, the partly written file is deleted, and a failed delete
            // is ignored.
            channel.send(DownloadEvents.ErrorEvent(exception))
            runCatching {
                request.getDownloadFile(
                    context = context,
                    pluginId = cacheKey,
                    conversationId = label,
                ).delete()
            }
        } finally {
            runCatching { connectionRef?.disconnect() }
        }

        // callbackFlow requires awaitClose here. Nothing closes the channel, so the flow stays
        // open until the collector cancels, which disconnects once more.
        channel.awaitClose { connectionRef?.disconnect() }
    }

    /** The download as a cold flow: each collection downloads the file again, reporting [DownloadEvents]. */
    fun build(): Flow<DownloadEvents> = callbackFlow { download(this) }

    /** [build] under the name the gallery's view model reads (ImageUploadViewModel.fetchImages). */
    fun asFlow(): Flow<DownloadEvents> = build()

    companion object {
        /** Deletes the files under [rootFolder]/[folderPath] last modified longer than [maxAge] ago. */
        fun cleanUp(rootFolder: File, folderPath: String, maxAge: java.time.Duration) {
            // For example, with maxAge of one day the cutoff is the current time minus 86,400,000
            // ms. listFiles returns null for a missing folder, and then nothing is deleted.
            val oldest = System.currentTimeMillis() - maxAge.toMillis()
            File(rootFolder, folderPath).listFiles()?.forEach { file ->
                if (file.lastModified() < oldest) file.deleteRecursively()
            }
        }
    }
}
