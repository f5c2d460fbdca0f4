package unnamed

import kotlinx.serialization.encoding.Decoder

/** [requireJsonDecoder] in the receiver form JsonElementSerializer calls: this decoder as the JSON decoder, or fails. */
internal fun Decoder.requireJsonDecoder(): StructuredDecoder = requireJsonDecoder(this)
