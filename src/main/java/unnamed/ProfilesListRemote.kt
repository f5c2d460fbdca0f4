/*
 * Defines a serializable holder for an optional id and an optional list of profile selection
 * items, and gives it a hand-written kotlinx.serialization serializer. The Serializer object
 * builds a two-element descriptor once. Its deserialize method loops over element indices and
 * records each field it sees in a bit mask, and the mask-taking constructor raises a missing-field
 * error unless both bits are set. Serializing passes both elements to the encoder, and the list
 * serializer both directions use comes from childSerializerCache.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
// The hand-written serializer's kotlinx.serialization types under the names it uses.
import kotlinx.serialization.encoding.CompositeDecoder as ElementDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder
import unnamed.GeneratedSerializer as GeneratedTypeSerializer
import unnamed.GeneratedSerialDescriptor as GeneratedDescriptor

@kotlinx.serialization.Serializable(with = ProfilesListRemote.Serializer::class)
data class ProfilesListRemote(
    @JvmField val id: String?,
    @JvmField val items: List<ProfileSelectionItemRemote>?
) {
    // Used by the deserializer; both fields must have been read.
    constructor(seen: Int, id: String?, items: List<ProfileSelectionItemRemote>?) : this(id, items) {
        // Bit 1 marks id and bit 2 marks items. If items never appeared, seen is 1, and 1 and 3
        // gives 1, which is not 3, so the error is raised even though a present items value may
        // itself be null.
        if (3 != (seen and 3)) {
            MissingFieldErrors.raise(seen, 3, Serializer.descriptor)
        }
    }

    companion object {
        /**
         * Index 0 is null because id is handled with StringValueSerializer directly. Index 1 holds
         * the list serializer with nullable elements, built once and shared by childSerializers,
         * deserialize and serialize.
         */
        @JvmField
        val childSerializerCache: Array<TypeSerializer<*>?> = arrayOf<TypeSerializer<*>?>(
            null,
            ListOfSerializer(
                ProfileSelectionItemRemote.Serializer.makeNullable()
            )
        )
        // serializer() is written here by the plugin, handing out [Serializer] (the class's `with`).
    }

    @Deprecated(
        message = "This synthesized declaration should not be used directly"
    )
    object Serializer : GeneratedTypeSerializer<ProfilesListRemote> {
        override val descriptor: TypeDescriptor

        init {
            // The element count of 2 must match the two addElement calls that follow, and their
            // order fixes the indices 0 and 1 that deserialize and serialize depend on.
            val generatedDescriptor = GeneratedDescriptor(
                "de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfilesListRemote",
                Serializer,
                2
            )
            generatedDescriptor.addElement("id", false)
            generatedDescriptor.addElement("items", false)
            this.descriptor = generatedDescriptor
        }

        override fun typeParametersSerializers(): Array<TypeSerializer<*>> {
            // The class has no type parameters, so it returns the shared empty array.
            return EmptySerializers.NONE
        }

        override fun childSerializers(): Array<TypeSerializer<*>> {
            // The cached list serializer is wrapped as nullable so that both reported child
            // serializers accept null, in line with the nullable decoding in deserialize.
            val serializers = ProfilesListRemote.childSerializerCache
            return arrayOf(
                StringValueSerializer.makeNullable(),
                serializers[1]!!.makeNullable()
            )
        }

        override fun deserialize(decoder: Decoder): ProfilesListRemote {
            var input: ElementDecoder
            val descriptor: TypeDescriptor
            val serializers: Array<TypeSerializer<*>?>
            var id: String? = null
            var bitSetValuesCount: Int
            var index: Int
            var items: List<ProfileSelectionItemRemote>? = null
            descriptor = this.descriptor
            input = decoder.getTypeAdapter(descriptor)
            serializers = ProfilesListRemote.childSerializerCache
            bitSetValuesCount = 0
            var setsValue = true
            // Reads elements in whatever order the decoder reports them until it returns -1. If a
            // field arrives twice, it is decoded again with its earlier value passed in as the
            // previous value.
            while (setsValue) {
                index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        setsValue = false
                    }
                    0 -> {
                        // The id bit is set whenever the element is present, even when its decoded
                        // value is null.
                        id = input.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringValueSerializer,
                            id
                        ) as String?
                        bitSetValuesCount = bitSetValuesCount or 1
                    }
                    1 -> {
                        items = input.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            serializers[1]!!,
                            items
                        ) as List<ProfileSelectionItemRemote>?
                        bitSetValuesCount = bitSetValuesCount or 2
                    }
                    else -> {
                        // Any index other than -1, 0 or 1 stops decoding with an exception.
                        throw UnknownFieldIndexException(index)
                    }
                }
            }
            // The structure must be closed before the object is built, and the constructor then
            // checks the bit mask for missing fields.
            input.endStructure(descriptor)
            return ProfilesListRemote(bitSetValuesCount, id, items)
        }

        override fun serialize(encoder: ValueEncoder, value: ProfilesListRemote) {
            val descriptor: TypeDescriptor
            val output: StructureEncoder
            descriptor = this.descriptor
            output = encoder.beginStructure(descriptor)
            output.encodeNullableElement(descriptor, 0, StringValueSerializer, value.id)
            // Both fields are passed to the encoder even when they are null, in descriptor index
            // order, using the same cached list serializer that deserialize uses.
            output.encodeNullableElement(descriptor, 1, ProfilesListRemote.childSerializerCache[1]!!, value.items)
            output.endStructure(descriptor)
        }
    }
}

/** Starts reading the structure of [descriptor] (kotlinx's beginStructure). */
private fun Decoder.getTypeAdapter(descriptor: SerialDescriptor): ElementDecoder = beginStructure(descriptor)

/** Writes a nullable element with its child serializer (kotlinx's encodeNullableSerializableElement). */
@Suppress("UNCHECKED_CAST")
private fun CompositeEncoder.encodeNullableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, value: Any?) =
    encodeNullableSerializableElement(descriptor, index, serializer as KSerializer<Any>, value)
