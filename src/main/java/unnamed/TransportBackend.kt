package unnamed

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import java.net.URL

/**
 * The transport backend that FilePickerCallback.sendRequest posts through: its read timeout and the
 * encoder setup for the JSON body, with the request (target URL, payload, optional API key) and the
 * response (status code, redirect URL, delay before the next request in ms) it works with.
 */
interface TransportBackend {
    val readTimeoutMs: Int
    val config: Config

    class Config(val encoderConfig: EncoderConfig)

    /** The encoders that JsonEncoderContext writes the payload with. */
    class EncoderConfig(
        val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
        val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
        val fallbackEncoder: ObjectEncoder<Any>,
        val ignoreNullValues: Boolean,
    )

    class TransportRequest(val url: URL, val payload: Any?, val apiKey: String?)

    class TransportResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
}
