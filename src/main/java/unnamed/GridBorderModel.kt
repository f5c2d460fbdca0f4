/*
 * Holds optional grid border settings (a stroke size, four edge flags and a color string) on top
 * of BaseModel's min_app_version, and converts them to and from the "grid_border" serial form
 * through the nested serializer. Decoding reads elements in any order, records each element it
 * reads as a bit in an Int mask, and passes the mask to the mask constructor, which keeps only the
 * fields whose bit is set. Encoding calls BaseModel.writeSelf first, then writes elements 1 to 6,
 * each one when it is non-null or when e on the output returns true. Element indices, mask bits
 * and the childSerializers order must stay aligned, so element n always maps to bit 1 shl n.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.GeneratedSerializer
@Serializable(with = GridBorderModel.GridBorderModelSerializer::class)
class GridBorderModel : BaseModel {
    /**
     * Serialized under the element name "size", not under its property name.
     */
    val borderStroke: Double?

    val start: Boolean?

    val end: Boolean?

    val top: Boolean?

    val bottom: Boolean?

    val color: String?

    // Used when decoding; each bit of seen marks a field that was present.
    constructor(
        seen: Int,
        minAppVersion: String?,
        borderStroke: Double?,
        start: Boolean?,
        end: Boolean?,
        top: Boolean?,
        bottom: Boolean?,
        color: String?
    ) : super(seen, minAppVersion) {
        // Bit n of seen stands for element n, and bit 0 belongs to min_app_version, which goes to
        // the super constructor. For example, seen = 0x06 keeps borderStroke and start and sets
        // the other four to null, whatever was passed in.
        this.borderStroke = if ((seen and 2) == 0) null else borderStroke
        this.start = if ((seen and 4) == 0) null else start
        this.end = if ((seen and 8) == 0) null else end
        this.top = if ((seen and 0x10) == 0) null else top
        this.bottom = if ((seen and 0x20) == 0) null else bottom
        this.color = if ((seen and 0x40) == 0) null else color
    }

    /**
     * Passes a mask of 0 to the super constructor and leaves all six fields null.
     */
    constructor() : super(0) {
        borderStroke = null
        start = null
        end = null
        top = null
        bottom = null
        color = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GridBorderModel) {
            return false
        }
        // Compared as boxed values, so NaN equals NaN.
        if (borderStroke as Any? != other.borderStroke) {
            return false
        }
        if (start != other.start) {
            return false
        }
        if (end != other.end) {
            return false
        }
        if (top != other.top) {
            return false
        }
        if (bottom != other.bottom) {
            return false
        }
        if (color != other.color) {
            return false
        }
        return true
    }

    /**
     * Starts from borderStroke, then for each following field adds its hash and multiplies by 31,
     * so color is added last without scaling. A null field adds 0, so an all-null model hashes to
     * 0. Like equals, it uses only the six fields declared in this class, so two models that
     * differ only in min_app_version are equal and have the same hash.
     */
    override fun hashCode(): Int {
        var result = (borderStroke?.hashCode() ?: 0) * 31
        result = (result + (start?.hashCode() ?: 0)) * 31
        result = (result + (end?.hashCode() ?: 0)) * 31
        result = (result + (top?.hashCode() ?: 0)) * 31
        result = (result + (bottom?.hashCode() ?: 0)) * 31
        return result + (color?.hashCode() ?: 0)
    }

    /**
     * min_app_version does not appear in the text.
     */
    override fun toString(): String {
        return "GridBorderModel(borderStroke=$borderStroke, start=$start, end=$end, top=$top, bottom=$bottom, color=$color)"
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    object GridBorderModelSerializer : GeneratedSerializer<GridBorderModel> {
        /**
         * Holds seven elements, each marked optional, so a missing key leaves its variable null
         * instead of failing. The position of each addElement call is the index used in
         * childSerializers, deserialize and serialize.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("grid_border", GridBorderModelSerializer, 7).apply {
            addElement("min_app_version", true)
            addElement("size", true)
            addElement("start", true)
            addElement("end", true)
            addElement("top", true)
            addElement("bottom", true)
            addElement("color", true)
        }

        /**
         * Same order as the descriptor: one shared nullable String serializer for indices 0 and 6,
         * a nullable Double for index 1 and a nullable Boolean for indices 2 to 5.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val stringSerializer = String.serializer()
            return arrayOf(
                stringSerializer.nullable,
                Double.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                stringSerializer.nullable
            )
        }

        override fun deserialize(decoder: Decoder): GridBorderModel {
            val descriptor = descriptor
            val input = decoder.beginStructure(descriptor)
            // Gets one bit per decoded element. A key that appears twice is decoded again and sets
            // the same bit.
            var seen = 0
            var minAppVersion: String? = null
            var borderStroke: Double? = null
            var start: Boolean? = null
            var end: Boolean? = null
            var top: Boolean? = null
            var bottom: Boolean? = null
            var color: String? = null
            
            var reading = 1
            while (reading != 0) {
                // An index of -1 ends decoding, and an index outside 0..6 throws UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = 0
                    0 -> {
                        minAppVersion = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), minAppVersion)
                        seen = seen or 1
                    }
                    1 -> {
                        borderStroke = input.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), borderStroke)
                        seen = seen or 2
                    }
                    2 -> {
                        start = input.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), start)
                        seen = seen or 4
                    }
                    3 -> {
                        end = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), end)
                        seen = seen or 8
                    }
                    4 -> {
                        top = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), top)
                        seen = seen or 0x10
                    }
                    5 -> {
                        bottom = input.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), bottom)
                        seen = seen or 0x20
                    }
                    6 -> {
                        color = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), color)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // Fields whose bit is still clear are already null here, and the constructor nulls
            // them again from the mask.
            return GridBorderModel(seen, minAppVersion, borderStroke, start, end, top, bottom, color)
        }

        override fun serialize(encoder: Encoder, value: GridBorderModel) {
            val descriptor = descriptor
            val output = encoder.beginStructure(descriptor)
            BaseModel.writeSelf(value, output, descriptor)
            // A null field is skipped unless e returns true for this descriptor, and a non-null
            // field is always written. The same rule repeats for indices 2 to 6.
            if (output.e(descriptor) || value.borderStroke != null) {
                output.x(descriptor, 1, Double.serializer(), value.borderStroke)
            }
            if (output.e(descriptor) || value.start != null) {
                output.x(descriptor, 2, Boolean.serializer(), value.start)
            }
            if (output.e(descriptor) || value.end != null) {
                output.x(descriptor, 3, Boolean.serializer(), value.end)
            }
            if (output.e(descriptor) || value.top != null) {
                output.x(descriptor, 4, Boolean.serializer(), value.top)
            }
            if (output.e(descriptor) || value.bottom != null) {
                output.x(descriptor, 5, Boolean.serializer(), value.bottom)
            }
            if (output.e(descriptor) || value.color != null) {
                output.x(descriptor, 6, String.serializer(), value.color)
            }
            output.endStructure(descriptor)
        }

        /**
         * The model has no type parameters, so the array is empty.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EmptySerializers.array
        }
    }

}
