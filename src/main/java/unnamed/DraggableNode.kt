package unnamed

/**
 * Adds nothing to JsonCodec. It only forwards config and serializersModule.
 */
class DraggableNode(config: JsonCodecConfig, serializersModule: CodecSerializersModule) :
    JsonCodec(config, serializersModule)
