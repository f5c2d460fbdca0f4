/*
 * Models an image entry holding one optional contentMode string, with value equality and its own
 * kotlinx.serialization serializer attached through the annotation. The serializer describes one
 * optional element, reads elements by index until the decoder reports the end, and writes
 * contentMode only under a condition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = ImageData.ImageDataSerializer::class)
class ImageData {
    var contentMode: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageData) return false
        val image = other
        // Equality depends on contentMode alone, so two instances with the same string, or both
        // null, are equal.
        if (contentMode != image.contentMode) return false
        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0, which stays consistent with equals.
        return contentMode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Image(contentMode=$contentMode)"
    }

    object ImageDataSerializer : GeneratedSerializer<ImageData> {
        /**
         * The element is registered as optional (true), so input that leaves out contentMode still
         * decodes.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("de.talrato.profis.partner.core.appdata.network.models.data.Image", this, 1)
                .apply { addElement("contentMode", true) }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(StringSerializer.nullable)
        }

        override fun deserialize(decoder: Decoder): ImageData {
            val desc = descriptor
            val composite = decoder.beginStructure(desc)
            var running = 1
            var bitMask = 0
            var contentMode: String? = null
            while (running != 0) {
                val index = composite.decodeElementIndex(desc)
                // -1 is the decoder's end-of-structure signal and stops the loop.
                if (index != -1) {
                    // Only index 0 exists, so any other index fails with UnknownFieldException.
                    if (index != 0) throw UnknownFieldException(index)
                    contentMode = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, contentMode)
                    // Records that the field was present in the input.
                    bitMask = 1
                    continue
                }
                running = 0
            }
            composite.endStructure(desc)
            val image = ImageData()
            // An absent field ends as null, the same as the default.
            if (bitMask == 0) image.contentMode = null
            else image.contentMode = contentMode
            return image
        }

        override fun serialize(encoder: Encoder, value: ImageData) {
            val desc = descriptor
            val composite = encoder.beginStructure(desc)
            // The element is written when composite.e returns true for the descriptor, or when
            // contentMode is non-null. In other cases a null contentMode is left out of the
            // output.
            if (composite.e(desc) || value.contentMode != null) composite.encodeNullableSerializableElement(
                desc,
                0,
                StringSerializer,
                value.contentMode
            )
            composite.endStructure(desc)
        }

    }
}
