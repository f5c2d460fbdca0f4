package unnamed

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/**
 * Writes objects as JSON into [writer] through the given firebase encoders (FilePickerCallback's upload
 * body): each value goes to the encoder registered for its class, else to [fallbackEncoder]. Hands on to
 * firebase-encoders-json's public JsonDataEncoderBuilder, whose own writing context is not public.
 */
class JsonEncoderContext(
    val writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    private val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    private val fallbackEncoder: ObjectEncoder<Any>,
    private val ignoreNullValues: Boolean,
) {
    private val encoder by lazy {
        val builder = JsonDataEncoderBuilder()
        @Suppress("UNCHECKED_CAST")
        for ((type, objectEncoder) in objectEncoders) {
            builder.registerEncoder(type as Class<Any>, objectEncoder as ObjectEncoder<Any>)
        }
        @Suppress("UNCHECKED_CAST")
        for ((type, valueEncoder) in valueEncoders) {
            builder.registerEncoder(type as Class<Any>, valueEncoder as ValueEncoder<Any>)
        }
        builder.registerFallbackEncoder(fallbackEncoder).ignoreNullValues(ignoreNullValues).build()
    }

    /** Encodes [value] as one JSON value into the writer (JSON null for null). */
    fun add(value: Any?): JsonEncoderContext {
        if (value == null) writer.write("null") else encoder.encode(value, writer)
        return this
    }

    /** Ends the written JSON: everything encoded so far is handed to the writer. */
    fun close() {
        writer.flush()
    }
}
