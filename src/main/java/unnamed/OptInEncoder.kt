package unnamed

/**
 * An encoder that is also a [StructureEncoder]; implementing it requires opting in to [SealedEncoderApi].
 */
@SubclassOptInRequired(SealedEncoderApi::class)
interface InitialSerializationApi2 : ValueEncoder, StructureEncoder
