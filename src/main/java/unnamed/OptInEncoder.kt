package unnamed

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
