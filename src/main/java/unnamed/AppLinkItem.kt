/*
 * Holds one app-link entry as twelve nullable properties and converts it to and from any
 * kotlinx.serialization format through the nested AppLinkItemSerializer. The descriptor built in
 * that object gives each property an element index from 0 to 11. The methods childSerializers,
 * deserialize and serialize all address properties by those same indexes. The companion's
 * serializers array supplies the list serializers at indexes 0, 4 and 5. Decoding collects values
 * into locals and a bitmask, then builds the item with the no-arg constructor and sets each
 * property, while encoding writes only non-null properties unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The with argument makes AppLinkItem.serializer() and every format lookup for this class return
 * AppLinkItemSerializer.
 */
@Serializable(with = AppLinkItem.AppLinkItemSerializer::class)
class AppLinkItem {
    /**
     * All twelve properties are public vars that start as null. The serializer sets them one by
     * one after construction, and their declaration order here is the element index order 0–11
     * used by the descriptor and both serializer methods.
     */
    var domains: List<String>? = null
    var ignoreInPlugin: Boolean? = null
    var key: String? = null
    var loginRequired: Boolean? = null
    var parameters: List<Parameter>? = null
    var paths: List<String>? = null
    var presentation: PresentationRemote? = null
    var pluginId: String? = null
    var productId: Int? = null
    var stacked: Boolean? = null
    var testing: Testing? = null
    var wpset: String? = null

    /**
     * Compares all twelve properties with ==, so lists match by contents and order, and nested
     * objects match by their own equals. Two items whose properties are all null are equal. The
     * class is final, so only AppLinkItem instances can pass the is-check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLinkItem) return false
        if (domains != other.domains) return false
        if (ignoreInPlugin != other.ignoreInPlugin) return false
        if (key != other.key) return false
        if (loginRequired != other.loginRequired) return false
        if (parameters != other.parameters) return false
        if (paths != other.paths) return false
        if (presentation != other.presentation) return false
        if (pluginId != other.pluginId) return false
        if (productId != other.productId) return false
        if (stacked != other.stacked) return false
        if (testing != other.testing) return false
        if (wpset != other.wpset) return false
        return true
    }

    /**
     * Folds the same twelve properties as equals, in the same order, multiplying by 31 at each
     * step and using 0 for null, so equal items hash equally. An all-null item hashes to 0. Every
     * property is a var, so changing one while the item sits in a HashSet or is a HashMap key
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = domains?.hashCode() ?: 0
        result = 31 * result + (ignoreInPlugin?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (loginRequired?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (paths?.hashCode() ?: 0)
        result = 31 * result + (presentation?.hashCode() ?: 0)
        result = 31 * result + (pluginId?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (stacked?.hashCode() ?: 0)
        result = 31 * result + (testing?.hashCode() ?: 0)
        result = 31 * result + (wpset?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints with the prefix Item rather than the class name and lists all twelve properties in
     * declaration order.
     */
    override fun toString(): String {
        return "Item(domains=$domains, ignoreInPlugin=$ignoreInPlugin, key=$key, loginRequired=$loginRequired, parameters=$parameters, paths=$paths, presentation=$presentation, pluginId=$pluginId, productId=$productId, stacked=$stacked, testing=$testing, wpset=$wpset)"
    }


    companion object {
        // Element serializers for the list properties; null where a fixed serializer is used.
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer(
                String.serializer()
            ),
            null,
            null,
            null,
            ListSerializer(
                Parameter.serializer()
            ),
            ListSerializer(
                String.serializer()
            ),
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The opt-ins cover the library-internal types that this object implements and constructs.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object AppLinkItemSerializer : GeneratedSerializer<AppLinkItem> {
        /**
         * Assigned exactly once, in init, before any serializer method can run.
         */
        override val descriptor: SerialDescriptor

        init {
            // Passing this lets the descriptor ask childSerializers for its element descriptors.
            // For that reason the addElement order, the childSerializers order and the index
            // branches below must all agree. The count 12 must equal the number of addElement
            // calls, and formats see the serial name given here rather than the Kotlin class name.
            val el = PluginGeneratedSerialDescriptor("de.talrato.profis.partner.core.appdata.network.models.applink.Item", this, 12)
            // The second argument marks every element optional, so a missing key is never an
            // error; deserialize matches this by leaving any unseen property null.
            el.addElement("domains", true)
            el.addElement("ignoreInPlugin", true)
            el.addElement("key", true)
            el.addElement("loginRequired", true)
            el.addElement("parameters", true)
            el.addElement("paths", true)
            el.addElement("presentation", true)
            el.addElement("pluginId", true)
            el.addElement("productId", true)
            el.addElement("stacked", true)
            el.addElement("testing", true)
            el.addElement("wpset", true)
            descriptor = el
        }

        @Suppress("UNCHECKED_CAST")
        override fun childSerializers(): Array<KSerializer<*>> {
            val tmpSerial0 = AppLinkItem.serializers
            return arrayOf(
                (tmpSerial0[0] as KSerializer<Any>).nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                (tmpSerial0[4] as KSerializer<Any>).nullable,
                (tmpSerial0[5] as KSerializer<Any>).nullable,
                PresentationRemote.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Testing.serializer().nullable,
                String.serializer().nullable
            )
        }

        /**
         * Empty because AppLinkItem has no type parameters.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return emptyArray()
        }

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): AppLinkItem {
            val descriptor = this.descriptor
            var flag = true
            // Bit n records that element n was read, for n from 0 to 11, so 2048 is the highest
            // bit used.
            var bitMask0 = 0
            // All element reads go through the composite decoder returned here, up to the matching
            // endStructure call.
            val decoder2 = decoder.beginStructure(descriptor)
            val tmpSerializers = AppLinkItem.serializers
            var index: Int
            // The locals do not follow element order: element 0 lands in obj1, element 1 in obj2,
            // element 2 in obj11, element 3 in obj12, and elements 4–11 in obj3–obj10. The
            // assignment block after the loop must use the same pairing.
            var obj1: Any? = null
            var obj2: Any? = null
            var obj3: Any? = null
            var obj4: Any? = null
            var obj5: Any? = null
            var obj6: Any? = null
            var obj7: Any? = null
            var obj8: Any? = null
            var obj9: Any? = null
            var obj10: Any? = null
            var obj11: Any? = null
            var obj12: Any? = null
            while (flag) {
                // Any index other than -1 and 0–11, including a negative unknown-name code,
                // reaches the else branch and throws UnknownFieldException.
                when (val elementIndex = decoder2.decodeElementIndex(descriptor)) {
                    -1 -> {
                        // -1 is the decoder's signal that no elements remain; the loop ends only
                        // here or by an exception.
                        flag = false
                    }

                    0 -> {
                        // The local's previous value is handed to the decoder, so a key that
                        // appears twice is decoded with the first result available. Setting bit 1
                        // again changes nothing, because or-ing a bit that is already set leaves
                        // the mask as it was.
                        obj1 = decoder2.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            (tmpSerializers[0] as KSerializer<Any?>?)!!,
                            obj1
                        )
                        index = bitMask0 or 1
                        bitMask0 = index
                    }

                    1 -> {
                        obj2 = decoder2.decodeNullableSerializableElement(
                            descriptor, 1,
                            Boolean.serializer(),
                            obj2
                        )
                        index = bitMask0 or 2
                        bitMask0 = index
                    }

                    2 -> {
                        obj11 = decoder2.decodeNullableSerializableElement(
                            descriptor, 2,
                            String.serializer(),
                            obj11
                        )
                        index = bitMask0 or 4
                        bitMask0 = index
                    }

                    3 -> {
                        obj12 = decoder2.decodeNullableSerializableElement(
                            descriptor, 3,
                            Boolean.serializer(),
                            obj12
                        )
                        index = bitMask0 or 8
                        bitMask0 = index
                    }

                    4 -> {
                        obj3 = decoder2.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            (tmpSerializers[4] as KSerializer<Any?>?)!!,
                            obj3
                        )
                        index = bitMask0 or 16
                        bitMask0 = index
                    }

                    5 -> {
                        obj4 = decoder2.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            (tmpSerializers[5] as KSerializer<Any?>?)!!,
                            obj4
                        )
                        index = bitMask0 or 32
                        bitMask0 = index
                    }

                    6 -> {
                        obj5 = decoder2.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            PresentationRemote.serializer(),
                            obj5
                        )
                        index = bitMask0 or 64
                        bitMask0 = index
                    }

                    7 -> {
                        obj6 = decoder2.decodeNullableSerializableElement(
                            descriptor, 7,
                            String.serializer(),
                            obj6
                        )
                        index = bitMask0 or 128
                        bitMask0 = index
                    }

                    8 -> {
                        obj7 = decoder2.decodeNullableSerializableElement(
                            descriptor, 8,
                            Int.serializer(),
                            obj7
                        )
                        index = bitMask0 or 256
                        bitMask0 = index
                    }

                    9 -> {
                        obj8 = decoder2.decodeNullableSerializableElement(
                            descriptor, 9,
                            Boolean.serializer(),
                            obj8
                        )
                        index = bitMask0 or 512
                        bitMask0 = index
                    }

                    10 -> {
                        obj9 = decoder2.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            Testing.serializer(),
                            obj9
                        )
                        index = bitMask0 or 1024
                        bitMask0 = index
                    }

                    11 -> {
                        obj10 = decoder2.decodeNullableSerializableElement(
                            descriptor, 11,
                            String.serializer(),
                            obj10
                        )
                        index = bitMask0 or 2048
                        bitMask0 = index
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }

            // endStructure closes the object in the input and must run before the result is built,
            // while decoder2 is still the active decoder.
            decoder2.endStructure(descriptor)
            // The item is built only after the whole input is read. Its property initializers run
            // first and are then overwritten below.
            val result = AppLinkItem()
            // A clear bit means the key never appeared, and the property is set to null, the same
            // value its initializer gave. A set bit copies the decoded value, which can itself be
            // null when the input held an explicit null.
            if (bitMask0 and 1 == 0) {
                result.domains = null
            } else result.domains =
                (obj1 as List<String>?)
            if (bitMask0 and 2 == 0) {
                result.ignoreInPlugin = null
            } else result.ignoreInPlugin =
                (obj2 as Boolean?)
            if (bitMask0 and 4 == 0) {
                result.key = null
            } else result.key =
                (obj11 as String?)
            if (bitMask0 and 8 == 0) {
                result.loginRequired = null
            } else result.loginRequired =
                (obj12 as Boolean?)
            if (bitMask0 and 16 == 0) {
                result.parameters = null
            } else result.parameters =
                (obj3 as List<Parameter>?)
            if (bitMask0 and 32 == 0) {
                result.paths = null
            } else result.paths =
                (obj4 as List<String>?)
            if (bitMask0 and 64 == 0) {
                result.presentation = null
            } else result.presentation =
                (obj5 as PresentationRemote?)
            if (bitMask0 and 128 == 0) {
                result.pluginId = null
            } else result.pluginId =
                (obj6 as String?)
            if (bitMask0 and 256 == 0) {
                result.productId = null
            } else result.productId =
                (obj7 as Int?)
            if (bitMask0 and 512 == 0) {
                result.stacked = null
            } else result.stacked =
                (obj8 as Boolean?)
            if (bitMask0 and 1024 == 0) {
                result.testing = null
            } else result.testing =
                (obj9 as Testing?)
            if (bitMask0 and 2048 == 0) {
                result.wpset = null
            } else result.wpset =
                (obj10 as String?)
            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, value: AppLinkItem) {
            val descriptor = this.descriptor
            val encoder2 = encoder.beginStructure(descriptor)
            val tmpSerial0 = AppLinkItem.serializers
            // Indexes 0, 4 and 5 cast the companion's list serializer back with !!, so they rely
            // on those entries being non-null.
            if (encoder2.shouldEncodeElementDefault(descriptor, 0) || value.domains != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 0,
                    (tmpSerial0[0] as KSerializer<Any?>?)!!,
                    value.domains
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 1) || value.ignoreInPlugin != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 1,
                    Boolean.serializer(),
                    value.ignoreInPlugin
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 2) || value.key != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 2,
                    String.serializer(), value.key
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 3) || value.loginRequired != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 3,
                    Boolean.serializer(),
                    value.loginRequired
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 4) || value.parameters != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor,
                    4, (tmpSerial0[4] as KSerializer<Any?>?)!!, value.parameters
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 5) || value.paths != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor,
                    5, (tmpSerial0[5] as KSerializer<Any?>?)!!, value.paths
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 6) || value.presentation != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor,
                    6, PresentationRemote.serializer(), value.presentation
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 7) || value.pluginId != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 7,
                    String.serializer(), value.pluginId
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 8) || value.productId != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 8,
                    Int.serializer(), value.productId
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 9) || value.stacked != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 9,
                    Boolean.serializer(),
                    value.stacked
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 10) || value.testing != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor,
                    10, Testing.serializer(), value.testing
                )
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 11) || value.wpset != null) {
                encoder2.encodeNullableSerializableElement(
                    descriptor, 11,
                    String.serializer(), value.wpset
                )
            }
            // Closes the object; every element write must come before this call.
            encoder2.endStructure(descriptor)
        }
    }
}
