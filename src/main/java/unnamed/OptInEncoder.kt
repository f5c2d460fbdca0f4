package unnamed

// ValueEncoder is a hand copy of kotlinx.serialization's Encoder: the JSON encoder extends the library's.
import kotlinx.serialization.encoding.Encoder as ValueEncoder

/**
 * An encoder that is also a [StructureEncoder]; implementing it requires opting in to [SealedEncoderApi].
 */
@SubclassOptInRequired(SealedEncoderApi::class)
interface InitialSerializationApi2 : ValueEncoder, StructureEncoder

/**
 * The JSON encoder interface under the name its users give it (the file's name): JsonEncoder's per-mode
 * encoder cache and assertJsonEncoder's check ("Expected Encoder to be JsonEncoder").
 */
typealias OptInEncoder = InitialSerializationApi2
