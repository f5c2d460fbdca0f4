/*
 * Serializes a value through whatever serializer the encoder's or decoder's SerializersModule has
 * registered contextually for its class, passing along the type-argument serializers it was built
 * with. The descriptor is a contextual-kind descriptor named like kotlinx.serialization's
 * ContextualSerializer and tied to the class, so formats treat it as a contextual placeholder.
 * serialize and deserialize use the same lookup, and both throw SerializationException when the
 * module has no entry for the class. The file-level suppression allows referencing
 * library-internal declarations such as the descriptor context wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
// kotlinx.serialization's own (internal) context wrapper, as its ContextualSerializer uses it
import kotlinx.serialization.descriptors.withContext as wrapDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class TypedSerializer<T : Any> constructor(
    private val serializableClass : KClass<T>,
    typeArgumentsSerializers: Array<KSerializer<*>>
) : KSerializer<T> {
    private val typeArgumentsSerializers: List<KSerializer<*>>
    override val descriptor: SerialDescriptor

    init {
        // The array is wrapped as a list once, so every later lookup passes the same list.
        this.typeArgumentsSerializers = typeArgumentsSerializers.asList()
        // The descriptor is attached to serializableClass, so format code can recover which class
        // the contextual descriptor stands for.
        this.descriptor = buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", SerialKind.CONTEXTUAL, builder = DescriptorAnnotationsInitializer(this)).wrapDescriptor(this.serializableClass)
    }

    override fun serialize(encoder: Encoder, value: T) {
        val context: SerializersModule = encoder.serializersModule
        val typeArgumentsSerializers: List<KSerializer<*>> = this.typeArgumentsSerializers
        // The lookup runs on each call, so the module in effect for this particular encoder
        // decides the serializer. A missing registration throws rather than writing anything.
        val serializer: KSerializer<T> = context.getContextual(this.serializableClass, typeArgumentsSerializers)
            ?: throw SerializationException(this.serializableClass.serializerNotFoundMessage())
        encoder.encodeSerializableValue(serializer, value)
    }

    override fun deserialize(decoder: Decoder): T {
        val context: SerializersModule = decoder.serializersModule
        val typeArgumentsSerializers: List<KSerializer<*>> = this.typeArgumentsSerializers
        // Decoding mirrors serialize and resolves the serializer from the decoder's own module.
        val serializer: KSerializer<T> = context.getContextual(this.serializableClass, typeArgumentsSerializers)
            ?: throw SerializationException(this.serializableClass.serializerNotFoundMessage())
        return decoder.decodeSerializableValue(serializer)
    }
}
