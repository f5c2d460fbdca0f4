/*
 * Serves two roles, depending on what owner holds. As a file picker result callback, it passes the
 * chosen URIs to the upload bottom sheet's view model and launches an upload coroutine in that
 * view model's scope. sendRequest instead treats owner as a transport backend and POSTs the
 * request payload as gzipped JSON. It maps connection failures to 500 and encoding failures to
 * 400. It returns redirects with the Location URL, and for a 200 reply it returns the next-request
 * delay parsed from the body.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.google.firebase.encoders.EncodingException
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class FilePickerCallback(val owner: Any?) : ResultCallback3<List<Uri>> {

    override fun onResult(result: List<Uri>) {
        val files = result
        if (BuildFlags.DEBUG) {
            Logger2.logInfo("[craftsmen]Return from file selection intent")
        }

        // owner must be a QblCertificatesUploadBottomSheet here; any other value throws
        // ClassCastException.
        val viewModel = (owner as QblCertificatesUploadBottomSheet).viewModel
        // The upload runs in the view model's scope, so it is cancelled with the view model, not
        // with the sheet.
        CoroutineBuilders.launchCoroutineDefault(
            ViewModelScopes.viewModelScope(viewModel),
            null,
            null,
            UploadFilesSuspendLambda(files, viewModel, null),
            3
        )
    }

    @Throws(IOException::class)
    fun sendRequest(event: Any?): TransportBackend.TransportResponse {
        // Both casts throw ClassCastException for other types, so sendRequest needs an owner of a
        // different type than onResult does.
        val request = event as TransportBackend.TransportRequest
        val backend = owner as TransportBackend
        val url = request.url
        val tag = TransportLogger.tagFor("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.readTimeoutMs)
        connection.setDoOutput(true)
        // Redirects are not followed automatically; 301, 302 and 307 go back to the caller with
        // the new URL below.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // This header matches the GZIPOutputStream the body is written through below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing these streams writes the gzip trailer and completes the body before the
            // response code is read.
            connection.getOutputStream().use { os ->
                GZIPOutputStream(os).use { gzipOs ->
                    // Writes the payload as gzipped JSON into the request body
                    val encoderConfig = backend.config.encoderConfig
                    val writer = BufferedWriter(OutputStreamWriter(gzipOs))
                    val context = JsonEncoderContext(
                        writer,
                        encoderConfig.objectEncoders,
                        encoderConfig.valueEncoders,
                        encoderConfig.fallbackEncoder,
                        encoderConfig.ignoreNullValues
                    )
                    context.add(request.payload)
                    // Closing the encoder context finishes the JSON, and the flush pushes the
                    // buffered text into the gzip stream before it closes.
                    context.close()
                    context.writer.flush()
                }
            }
        } catch (ex: ConnectException) {
            // A refused connection or an unknown host becomes a 500 response with no redirect URL
            // and a zero delay.
            TransportLogger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return TransportBackend.TransportResponse(500, null as URL?, 0L)
        } catch (ex: UnknownHostException) {
            TransportLogger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return TransportBackend.TransportResponse(500, null as URL?, 0L)
        } catch (ex: EncodingException) {
            // Encoding errors, and any other IOException while writing the body, both give a 400
            // response.
            TransportLogger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return TransportBackend.TransportResponse(400, null as URL?, 0L)
        } catch (ex: IOException) {
            TransportLogger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return TransportBackend.TransportResponse(400, null as URL?, 0L)
        }

        // getResponseCode blocks until the server replies; its IOException is not caught here and
        // propagates, as the @Throws declares.
        val responseCode = connection.getResponseCode()
        val statusTag = TransportLogger.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLogger.logFormat("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLogger.logFormat("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // For example, a 307 reply returns code 307 with a URL built from its Location header and
        // a zero delay.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = connection.getHeaderField("Location")
            return TransportBackend.TransportResponse(responseCode, URL(newUrl), 0L)
        } else if (responseCode != 200) {
            // Any other non-200 code, such as 404 or 503, is returned unchanged with a zero delay.
            return TransportBackend.TransportResponse(responseCode, null as URL?, 0L)
        } else {
            return connection.getInputStream().use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use { tr ->
                    val newNextRequestMs = ResponseParser.parse(BufferedReader(InputStreamReader(tr))).nextRequestMillis
                    TransportBackend.TransportResponse(responseCode, null as URL?, newNextRequestMs)
                }
            }
        }
    }
}
