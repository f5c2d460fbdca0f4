/*
 * Subclass of `JsonCodec` that adds nothing and forwards its config and serializers module
 * unchanged.
 */
package unnamed

import unnamed.JsonConfig as JsonCodecConfig

class DraggableNode(config: JsonCodecConfig, serializersModule: CodecSerializersModule) :
    JsonCodec(config, serializersModule)
