package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * A [Decoder] that is also a [CompositeDecoder]. Implementing it requires opting in to [ExperimentalMarker].
 */
@SubclassOptInRequired(ExperimentalMarker::class)
public interface StructuredDecoder : Decoder, CompositeDecoder {
    public val kind: JsonElement
}
