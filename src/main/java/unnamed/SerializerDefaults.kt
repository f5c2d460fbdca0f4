package unnamed

import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/** The serializers module that InstantSerializers hands to every Json codec of the app. */
internal object SerializerDefaults {
    /** A module with the contextual serializer of [type]: an Instant as its ISO-8601 text. */
    fun serializerSaver(type: KClass<Instant>): SerializersModule = SerializersModule { contextual(type, IsoInstant) }

    private object IsoInstant : KSerializer<Instant> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

        override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
    }
}
