/*
 * A serializable pair of an optional component id and an optional list of wishlist items, with
 * value equality and a custom kotlinx.serialization serializer. LeftSerializer declares two
 * optional elements. It decodes them by index in any order and tracks which ones appeared in a bit
 * mask. On encode it skips null fields unless the format asks for defaults. The shared
 * itemSerializers array supplies the list serializer at index 1. Index 0 is null because the
 * string element uses StringSerializer directly.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = MenuLeft.LeftSerializer::class)
class MenuLeft {
    var componentId: String? = null
    var items: List<WishlistItem>? = null

    /**
     * Two instances are equal when both componentId and items are equal, which keeps equality
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuLeft) return false
        if (componentId != other.componentId) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two fields with the usual 31 multiplier, counting null as 0; when both
        // fields are null the result is 0.
        var result = componentId?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("Left(componentId=").append(componentId).append(", items=").append(items).append(")").toString()
    }

    companion object {
        /**
         * Indexed by element position. Readers of entry 1 use !!, so that entry must stay
         * non-null.
         */
        @JvmField
        val itemSerializers: Array<Serializer<Any?>?> = arrayOf(
            null,
            ListSerializer(WishlistItem.ItemSerializer) as Serializer<Any?>
        )
    }

    @Deprecated("This synthesized declaration should not be used directly")
    object LeftSerializer : GeneratedSerializer<MenuLeft> {
        override val descriptor: SerialDescriptor

        init {
            // The serial name is what the format records for this type. Both elements are added as
            // optional, so keys missing from the input are allowed.
            val e = GeneratedSerialDescriptor("de.talrato.profis.partner.core.appdata.network.models.menu.Left", this, 2)
            e.addElement("componentId", true)
            e.addElement("items", true)
            descriptor = e
        }
        override fun childSerializers(): Array<Serializer<*>> {
            val c = MenuLeft.itemSerializers
            // Both child serializers are made nullable to match the nullable properties.
            return arrayOf<Serializer<*>>(StringSerializer.makeNullable(), c[1]!!.makeNullable())
        }
        override fun deserialize(decoder: Decoder): MenuLeft {
            val descriptor1 = descriptor
            val p =  decoder.beginStructure(descriptor1)
            val c = MenuLeft.itemSerializers
            var i1 = 0
            var i2: Int
            var i3 = 1
            var componentId: String? = null
            var items: List<WishlistItem>? = null
            // Reads element indices until decodeElementIndex returns -1, the end of the structure.
            // Bit 1 of i1 marks componentId as seen, and bit 2 marks items.
            while (i3 != 0) {
                i2 = p.decodeElementIndex(descriptor1)
                if (i2 != -1) {
                    if (i2 != 0) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        if (i2 != 1) throw UnknownFieldIndexException(i2)
                        items = p.decodeNullableSerializableElement(
                            descriptor1,
                            1,
                            c[1]!!,
                            items
                        ) as List<WishlistItem>?
                        i1 =
                            i1 or 2
                    } else {
                        componentId = p.decodeNullableSerializableElement(
                            descriptor1,
                            0,
                            StringSerializer,
                            componentId
                        ) as String?
                        i1 = i1 or 1
                    }
                } else {
                    i3 = 0
                }
            }
            p.endStructure(descriptor1)
            val o = MenuLeft()
            // A field absent from the input stays null. For example, input holding only items
            // gives mask 2, so componentId is set to null.
            if (i1 and 1 == 0) o.componentId = null else o.componentId = componentId
            if (i1 and 2 == 0) o.items = null else o.items = items
            return o
        }
        override fun serialize(encoder: Encoder, value: MenuLeft) {
            val o1 = value
            val descriptor1 = descriptor
            val q =
                encoder.beginStructure(descriptor1)
            // A null field is written only when the format asks to encode defaults, while a
            // non-null field is written in either case.
            if (q.shouldEncodeElementDefault(descriptor1, 0) || o1.componentId != null) q.encodeNullableSerializableElement(
                descriptor1,
                0,
                StringSerializer,
                o1.componentId
            )
            if (q.shouldEncodeElementDefault(descriptor1, 1) || o1.items != null) q.encodeNullableSerializableElement(
                descriptor1,
                1,
                MenuLeft.itemSerializers[1]!!,
                o1.items
            )
            q.endStructure(descriptor1)
        }
        override fun typeParametersSerializers(): Array<Serializer<*>> {
            // MenuLeft has no type parameters, so there are no serializers to return.
            return EmptySerializers.NONE
        }
    }
}
