/*
 * Holds a price list's optional edit URL and price groups, and maps them to and from a two-field
 * serialized object keyed edit_price_list_url and prices. The nested serializer decodes the keys
 * in any order and records which ones appeared in a bitmask. It then passes that mask to the
 * secondary constructor, which nulls any field that was not seen. Encoding writes each field when
 * it is non-null or when output.e(desc) returns true. The shared childSerializers array supplies
 * the list serializer in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = PriceListRemoteModel.PriceListRemoteSerializer::class)
class PriceListRemoteModel private constructor(
    @JvmField val editPriceListUrl: String?,
    @JvmField val prices: List<PriceGroupRemote>?
) {

    /**
     * Bit 1 of seen0 keeps editPriceListUrl and bit 2 keeps prices, and a clear bit forces null;
     * for example, seen0 = 2 drops the URL and keeps prices.
     */
    constructor(seen0: Int, editPriceListUrl: String?, prices: List<PriceGroupRemote>?) : this(
        if (seen0 and 1 == 0) null else editPriceListUrl,
        if (seen0 and 2 == 0) null else prices
    )

    /**
     * Both fields are null, the same state that decoding an empty object produces.
     */
    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceListRemoteModel) return false
        val that = other
        if (this.editPriceListUrl != that.editPriceListUrl) return false
        return this.prices == that.prices
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so two all-null models both hash to 0 and are also equal.
        val hash = (this.editPriceListUrl?.hashCode() ?: 0) * 31
        return hash + (this.prices?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilder("PriceListRemote(editPriceListUrl=").append(this.editPriceListUrl).append(", prices=")
            .append(this.prices)
            .append(")")
            .toString()
    }

    companion object {
        /**
         * Index 0 is null because the URL uses String.serializer() directly. Only index 1 is read, and always
         * with !!, so that slot must stay non-null.
         */
        @JvmField
        val childSerializers: Array<KSerializer<Any>?> = arrayOf(
            null,
            Hn(PriceGroupRemote.serializer()) as KSerializer<Any>
        )
    }

    object PriceListRemoteSerializer : GeneratedSerializer<PriceListRemoteModel> {
        /**
         * Both elements are added as optional, so either key may be missing from input; their
         * order fixes the indices 0 and 1 used below.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.PriceListRemote", this, 2
        ).apply {
            addElement("edit_price_list_url", true)
            addElement("prices", true)
        }

        /**
         * Each entry is wrapped as nullable to match the nullable fields, and the order must
         * follow the descriptor's element indices.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                String.serializer().nullable,
                childSerializers[1]!!.nullable
            )
        }

        override fun deserialize(decoder: Decoder): PriceListRemoteModel {
            val desc = descriptor
            val output = decoder.beginStructure(desc)
            val serializers = childSerializers

            // i gains bit 1 once the URL is read and bit 2 once prices is read, and it becomes
            // seen0 for the constructor.
            var i = 0
            var shouldContinue = true
            var editPriceListUrl: String? = null
            var prices: List<PriceGroupRemote>? = null

            while (shouldContinue) {
                // -1 ends the object, 0 and 1 are the known fields, and any other index throws
                // UnknownFieldException.
                val index = output.decodeElementIndex(desc)
                when (index) {
                    0 -> {
                        editPriceListUrl = output.decodeNullableSerializableElement(desc, 0, String.serializer(), editPriceListUrl)
                        i = i or 1
                    }
                    1 -> {
                        prices = output.decodeNullableSerializableElement(desc, 1, serializers[1]!!, prices) as List<PriceGroupRemote>?
                        i = i or 2
                    }
                    -1 -> shouldContinue = false
                    else -> throw UnknownFieldException(index)
                }
            }
            output.endStructure(desc)

            // For input that holds only prices, i is 2, so the URL ends up null.
            return PriceListRemoteModel(i, editPriceListUrl, prices)
        }

        override fun serialize(encoder: Encoder, value: PriceListRemoteModel) {
            val that = value
            val desc = descriptor
            val output = encoder.beginStructure(desc)
            val serializers = childSerializers

            // When output.e(desc) is false, a null field is left out of the output; a non-null
            // field is always written.
            if (output.e(desc) || that.editPriceListUrl != null) {
                output.x(desc, 0, String.serializer(), that.editPriceListUrl)
            }
            if (output.e(desc) || that.prices != null) {
                output.x(desc, 1, serializers[1]!!, that.prices)
            }
            output.endStructure(desc)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }
    }
}
