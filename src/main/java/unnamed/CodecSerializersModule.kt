package unnamed

/** kotlinx.serialization's serializers module, as the JSON codec subclasses name it (DraggableNode). */
typealias CodecSerializersModule = kotlinx.serialization.modules.SerializersModule
