package unnamed

import com.google.firebase.encoders.ValueEncoder
import java.net.URL
import com.google.firebase.encoders.ObjectEncoder as FirebaseObjectEncoder

/**
 * The Clearcut (CCT) upload backend of Google's datatransport, as FilePickerCallback.sendRequest uses it (the
 * library's CctTransportBackend with its HttpRequest / HttpResponse, which are package-private there): the read
 * timeout of one upload, the JSON encoders the request body is written with, and one request and its response.
 */
open class TransportBackend(
    val readTimeoutMs: Int,
    val config: Config,
) {
    /** The backend's configuration: how the request body is encoded as JSON. */
    class Config(val encoderConfig: JsonEncoderConfig)

    /**
     * The JSON data encoder's settings (as firebase-encoders-json's JsonDataEncoderBuilder keeps them): the
     * encoders by class for objects and for plain values, the encoder for classes without one, and whether
     * null values are left out.
     */
    class JsonEncoderConfig(
        val objectEncoders: Map<Class<*>, FirebaseObjectEncoder<*>>,
        val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
        val fallbackEncoder: FirebaseObjectEncoder<Any>,
        val ignoreNullValues: Boolean,
    )

    /** One upload: the endpoint, the request body (the batched log request) and the API key, if any. */
    class TransportRequest(
        val url: URL,
        val payload: Any?,
        val apiKey: String?,
    )

    /**
     * The server's answer: the status code, the redirect target (for 301 / 302 / 307) and how long to wait
     * before the next upload, in milliseconds.
     */
    class TransportResponse(
        val code: Int,
        val redirectUrl: URL?,
        val nextRequestMillis: Long,
    )
}
