package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The receiver forms of the JSON format checks that the JSON element serializers call
 * (JsonArraySerializer, JsonObjectSerializer, JsonElementSerializer): each fails with
 * IllegalStateException unless the decoder / encoder is the JSON one.
 */
@PublishedApi
internal fun Decoder.asJsonDecoder(): StructuredDecoder = requireJsonDecoder(this)

@PublishedApi
internal fun Encoder.asJsonEncoder(): OptInEncoder = checkNotNull(this as? OptInEncoder) {
    "This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${this::class}"
}

@PublishedApi
internal fun Encoder.assertJsonEncoder() {
    asJsonEncoder()
}
