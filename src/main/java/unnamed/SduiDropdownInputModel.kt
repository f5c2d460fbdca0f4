/*
 * Holds the optional fields of a server-driven dropdown input and converts them with a
 * hand-written kotlinx serializer under the serial name dropdown_input. Decoding reads keys in any
 * order into locals, sets one bit per key read, and passes the mask and values to the mask
 * constructor, which keeps only values whose bit is set. Encoding lets BaseModel write its part
 * first, then writes each of the eight own fields that is non-null or that the format asks to
 * encode. Descriptor positions, mask bits, typeSerializers slots and childSerializers entries must
 * stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Every kotlinx encoding and decoding of this type goes through DropdownInputSerializer below.
 */
@Serializable(with = SduiDropdownInputModel.DropdownInputSerializer::class)
public class SduiDropdownInputModel : BaseModel {
    /**
     * All eight fields are nullable and read-only; null means the key was absent, was sent as
     * null, or the no-argument constructor was used.
     */
    public val dropdownElements: List<DropdownElementModel>?
    public val height: Int?
    public val labelText: String?
    public val placeholderText: String?
    public val preselectedId: String?
    public val errorText: String?
    public val required: Boolean?
    public val submitKey: String?

    // A field whose bit is not set in seen0 stays null
    public constructor(
        seen0: Int,
        minAppVersion: String?,
        dropdownElements: List<DropdownElementModel>?,
        height: Int?,
        labelText: String?,
        placeholderText: String?,
        preselectedId: String?,
        errorText: String?,
        required: Boolean?,
        submitKey: String?,
    ) : super(seen0, minAppVersion) {
        // Bit 0x1 belongs to min_app_version and goes to the base constructor, so this class tests
        // bits 0x2 to 0x100, one per element index 1 to 8. Example: seen0 = 0x6 keeps
        // dropdownElements and height and nulls the other six even if non-null values were passed.
        this.dropdownElements = if ((seen0 and 0x2) == 0) null else dropdownElements
        this.height = if ((seen0 and 0x4) == 0) null else height
        this.labelText = if ((seen0 and 0x8) == 0) null else labelText
        this.placeholderText = if ((seen0 and 0x10) == 0) null else placeholderText
        this.preselectedId = if ((seen0 and 0x20) == 0) null else preselectedId
        this.errorText = if ((seen0 and 0x40) == 0) null else errorText
        this.required = if ((seen0 and 0x80) == 0) null else required
        this.submitKey = if ((seen0 and 0x100) == 0) null else submitKey
    }

    /**
     * Passes 0 as the mask, so no element counts as seen, matching the all-null fields set here.
     */
    public constructor() : super(0) {
        dropdownElements = null
        height = null
        labelText = null
        placeholderText = null
        preselectedId = null
        errorText = null
        required = null
        submitKey = null
    }

    /**
     * Compares only the eight fields declared here, so two models that differ only in
     * minAppVersion are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SduiDropdownInputModel) return false
        if (dropdownElements != other.dropdownElements) return false
        if (height != other.height) return false
        if (labelText != other.labelText) return false
        if (placeholderText != other.placeholderText) return false
        if (preselectedId != other.preselectedId) return false
        if (errorText != other.errorText) return false
        if (required != other.required) return false
        if (submitKey != other.submitKey) return false
        return true
    }

    /**
     * Folds the same eight fields as equals with the 31 multiplier, a null adding 0, so equal
     * models hash alike; an all-null model hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = 0
        result = 31 * result + (dropdownElements?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (labelText?.hashCode() ?: 0)
        result = 31 * result + (placeholderText?.hashCode() ?: 0)
        result = 31 * result + (preselectedId?.hashCode() ?: 0)
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (submitKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SduiDropdownInputModel(" + "dropdownElements=" + dropdownElements + ", " + "height=" + height + ", " + "labelText=" + labelText + ", " + "placeholderText=" + placeholderText + ", " + "preselectedId=" + preselectedId + ", " + "errorText=" + errorText + ", " + "required=" + required + ", " + "submitKey=" + submitKey + ")"

    public companion object {
        @JvmField
        public val typeSerializers: Array<KSerializer<Any>?> = arrayOf(null, ArrayListSerializer(DropdownElementModel.serializer().nullable) as KSerializer<Any>, null, null, null, null, null, null, null)
    }

    /**
     * Stateless singleton that decodes into the mask constructor and encodes with the base class
     * part first.
     */
    public object DropdownInputSerializer : GeneratedSerializer<SduiDropdownInputModel> {
        /**
         * Nine elements under serial name dropdown_input; position here is the element index used
         * by deserialize, serialize, childSerializers and the seen bits, where index i is bit 1
         * shl i, so index 8 (submit_key) is 0x100. Reordering must be done in all of them.
         * isOptional lets a format accept input with the key missing.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("dropdown_input", this, 9).apply {
            addElement("min_app_version", isOptional = true)
            addElement("dropdown_elements", isOptional = true)
            addElement("height", isOptional = true)
            addElement("label_text", isOptional = true)
            addElement("placeholder_text", isOptional = true)
            addElement("preselected_id", isOptional = true)
            addElement("error_text", isOptional = true)
            addElement("required", isOptional = true)
            addElement("submit_key", isOptional = true)
        }

        /**
         * The type has no type parameters, so there are none to report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * Same order as the descriptor; each entry is nullable so explicit nulls are accepted, and
         * the !! depends on slot 1 of typeSerializers being filled.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val serializers = Companion.typeSerializers
            return arrayOf(StringSerializer.nullable, serializers[1]!!.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable)
        }

        override fun deserialize(decoder: Decoder): SduiDropdownInputModel {
            val serialDesc = descriptor
            // Bit i is set once element i has been read, even when the value read was null.
            var seen = 0
            val input = decoder.beginStructure(serialDesc)
            val serializers = Companion.typeSerializers
            var minAppVersion: String? = null
            var dropdownElements: List<DropdownElementModel>? = null
            var height: Int? = null
            var labelText: String? = null
            var placeholderText: String? = null
            var preselectedId: String? = null
            var errorText: String? = null
            var required: Boolean? = null
            var submitKey: String? = null
            // Keys may arrive in any order; decodeElementIndex maps each to its descriptor index
            // and returns -1 when no elements remain.
            while (true) {
                val index = input.decodeElementIndex(serialDesc)
                // Any index outside 0 to 8 throws UnknownFieldException.
                when (index) {
                    -1 -> break
                    0 -> {
                        minAppVersion = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, minAppVersion)
                        seen = seen or 0x1
                    }

                    1 -> {
                        // The unchecked cast is needed because typeSerializers is typed as
                        // KSerializer<Any>.
                        dropdownElements = input.decodeNullableSerializableElement(serialDesc, 1, serializers[1]!!, dropdownElements) as List<DropdownElementModel>?
                        seen = seen or 0x2
                    }

                    2 -> {
                        height = input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer, height)
                        seen = seen or 0x4
                    }

                    3 -> {
                        labelText = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, labelText)
                        seen = seen or 0x8
                    }

                    4 -> {
                        placeholderText = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer, placeholderText)
                        seen = seen or 0x10
                    }

                    5 -> {
                        preselectedId = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, preselectedId)
                        seen = seen or 0x20
                    }

                    6 -> {
                        errorText = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, errorText)
                        seen = seen or 0x40
                    }

                    7 -> {
                        required = input.decodeNullableSerializableElement(serialDesc, 7, BooleanSerializer, required)
                        seen = seen or 0x80
                    }

                    8 -> {
                        submitKey = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer, submitKey)
                        seen = seen or 0x100
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs after the loop so the format can finish the object before the
            // model is built.
            input.endStructure(serialDesc)
            // Example: input {"height":3,"label_text":"Name"} gives seen = 0x4 or 0x8 = 0xC, so
            // height is 3, labelText is "Name" and the other six stay null; minAppVersion and the
            // mask go on to the base constructor.
            return SduiDropdownInputModel(
                seen, minAppVersion,
                dropdownElements,
                height,
                labelText,
                placeholderText,
                preselectedId,
                errorText,
                required,
                submitKey,
            )
        }

        override fun serialize(encoder: Encoder, value: SduiDropdownInputModel) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)
            // The base class writes its part through the same output before elements 1 to 8 are
            // written here.
            BaseModel.writeSelf(value, output, serialDesc)
            // Each own element follows one rule: it is written if non-null, or if
            // shouldEncodeElementDefault reports that the format wants defaults; otherwise the key
            // is left out. Example: with defaults not encoded, a model whose only non-null own
            // field is height emits only the height key among elements 1 to 8, and decoding that
            // output gives null for the rest again.
            val encodeDropdownElements = output.shouldEncodeElementDefault(serialDesc, 1)
            if (encodeDropdownElements || value.dropdownElements != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, Companion.typeSerializers[1]!!, value.dropdownElements)
            }
            val encodeHeight = output.shouldEncodeElementDefault(serialDesc, 2)
            if (encodeHeight || value.height != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer, value.height)
            }
            val encodeLabelText = output.shouldEncodeElementDefault(serialDesc, 3)
            if (encodeLabelText || value.labelText != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.labelText)
            }
            val encodePlaceholderText = output.shouldEncodeElementDefault(serialDesc, 4)
            if (encodePlaceholderText || value.placeholderText != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer, value.placeholderText)
            }
            val encodePreselectedId = output.shouldEncodeElementDefault(serialDesc, 5)
            if (encodePreselectedId || value.preselectedId != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value.preselectedId)
            }
            val encodeErrorText = output.shouldEncodeElementDefault(serialDesc, 6)
            if (encodeErrorText || value.errorText != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, value.errorText)
            }
            val encodeRequired = output.shouldEncodeElementDefault(serialDesc, 7)
            if (encodeRequired || value.required != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer, value.required)
            }
            val encodeSubmitKey = output.shouldEncodeElementDefault(serialDesc, 8)
            if (encodeSubmitKey || value.submitKey != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer, value.submitKey)
            }
            // Closes the structure begun above; every element write must happen before it.
            output.endStructure(serialDesc)
        }
    }
}
