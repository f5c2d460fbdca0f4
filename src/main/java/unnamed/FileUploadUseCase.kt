/*
 * Uploads a file with an HTTP PUT to a presigned URL and returns a flow of cumulative progress
 * that runs on the IO dispatcher. The presigned headers and the content type are set first, then
 * the file is streamed in 8192-byte chunks, with one Progress sent per chunk. After the streams
 * close, the response code is read and the channel is closed. Cancellation and any other failure
 * disconnect the connection and rethrow, and awaitClose disconnects once the channel is closed.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

internal object FileUploadUseCase {
    @JvmStatic
    fun uploadFile(
        file: File,
        presignUrl: PresignUrl,
        mimeTypeTag: String,
    ): Flow<Progress> {

        val flow: Flow<Progress> = channelFlow<Progress> {
            // The size is read once up front and is the total in every Progress sent.
            val fileSize = file.length()
            val connection = URL(presignUrl.url).openConnection() as HttpURLConnection
            try {
                connection.doOutput = true
                connection.doInput = true
                // 15 seconds for connecting and 15 seconds for each read.
                connection.connectTimeout = 15000
                connection.readTimeout = 15000

                // A presigned header with the exact key Content-type is overwritten by the mime
                // type set below.
                presignUrl.headers?.forEach {
                    val headerMessage = "[FileUpload] Setting upload header -- ${it.key}: ${it.value}"
                    if (DebugFlags.loggingEnabled) {
                        AppLogger.debug("[Events] $headerMessage")
                    }
                    connection.setRequestProperty(it.key, it.value)
                }

                connection.requestMethod = "PUT"
                connection.setRequestProperty("Content-type", mimeTypeTag)
                connection.connect()

                BufferedOutputStream(connection.outputStream).use { outputDataStream ->
                    BufferedInputStream(file.inputStream()).use { inputStream ->
                        val buffer = ByteArray(8192)
                        var progress = 0L

                        var bytesRead = inputStream.read(buffer)
                        // read returns -1 at end of stream, so an empty file sends no Progress at
                        // all.
                        while (bytesRead > -1) {
                            outputDataStream.write(buffer, 0, bytesRead)
                            // For example, a 20000-byte file sends progress values 8192, 16384 and
                            // 20000.
                            progress += bytesRead.toLong()

                            // send suspends when the flow's buffer is full, so a slow collector
                            // slows the upload.
                            send(Progress(fileSize, progress))

                            bytesRead = inputStream.read(buffer)
                        }
                    }
                }

                // Reading the response code completes the request, so it is built even when logging is off
                val doneMessage = "[FileUpload] Uploading file done with: ${connection.responseCode} --> ${connection.responseMessage}"
                if (DebugFlags.loggingEnabled) {
                    AppLogger.debug("[Events] $doneMessage")
                }
                // Closing the channel ends the flow, and awaitClose below then runs its block at
                // once and disconnects.
                this@channelFlow.close()
            } catch (exception: CancellationException) {
                connection.disconnect()
                throw exception
            } catch (ioex: Throwable) {
                connection.disconnect()
                if (DebugFlags.loggingEnabled) {
                    AppLogger.error("[Events] [FileUpload] Upload usecase failed", ioex)
                }
                throw ioex
            }

            awaitClose {
                connection.disconnect()
            }
        }

        // Keeps the blocking network and file work off the collector's dispatcher.
        return flow.flowOn(Dispatchers.IO)
    }
}
