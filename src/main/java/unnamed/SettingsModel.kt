/*
 * Holds an optional, mutable title and view, and maps them to and from a two-field serialized
 * object. Decoding reads the keys in any order and tracks which ones appeared in a bitmask. It
 * then copies each seen value into a fresh instance and leaves unseen ones null. Encoding writes
 * each field when output.e(desc) is true or the value is non-null. Equality, hashing and toString
 * cover only these two fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = SettingsModel.SettingsSerializer::class)
class SettingsModel() {
    @JvmField var title: String? = null
    @JvmField var view: String? = null

    /**
     * deserialize calls this with 0 and assigns both fields afterwards.
     */
    constructor(seen0: Int) : this()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsModel) return false
        val that = other
        if (this.title != that.title) return false
        return this.view == that.view
    }

    override fun hashCode(): Int {
        // Null fields hash as 0; for example, a null title with a non-null view gives 31 times 0
        // plus the view's hash.
        val hash = (this.title?.hashCode() ?: 0) * 31
        return hash + (this.view?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilder("SettingsX(title=").append(this.title).append(", view=")
            .append(this.view)
            .append(")")
            .toString()
    }

    object SettingsSerializer : GeneratedSerializer<SettingsModel> {
        /**
         * Both keys are optional, so an empty object decodes to an instance whose two fields are
         * null.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "de.talrato.profis.partner.core.appdata.network.models.settings.SettingsX", this, 2
        ).apply {
            addElement("title", true)
            addElement("view", true)
        }

        /**
         * The order must match element index 0 for title and index 1 for view.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(
                String.serializer().nullable,
                String.serializer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): SettingsModel {
            val desc = descriptor
            val output = decoder.beginStructure(desc)

            var title: String? = null
            var view: String? = null
            // i gains bit 1 when title is read and bit 2 when view is read.
            var i = 0
            var shouldContinue = true

            while (shouldContinue) {
                // -1 ends the object, 0 and 1 are the known fields, and any other index throws
                // UnknownFieldException.
                val index = output.decodeElementIndex(desc)
                when (index) {
                    0 -> {
                        title = output.decodeNullableSerializableElement(desc, 0, String.serializer(), title)
                        i = i or 1
                    }
                    1 -> {
                        view = output.decodeNullableSerializableElement(desc, 1, String.serializer(), view)
                        i = i or 2
                    }
                    -1 -> shouldContinue = false
                    else -> throw UnknownFieldException(index)
                }
            }
            output.endStructure(desc)

            val that = SettingsModel(0)
            // A clear bit leaves the field null, and a set bit copies the decoded value, which can
            // itself be null when the input holds an explicit null.
            if (i and 1 == 0) {
                that.title = null
            } else {
                that.title = title
            }
            if (i and 2 == 0) {
                that.view = null
            } else {
                that.view = view
            }
            return that
        }

        override fun serialize(encoder: Encoder, value: SettingsModel) {
            val that = value
            val desc = descriptor
            val output = encoder.beginStructure(desc)

            // When output.e(desc) is false, a null title or view is left out of the output; a
            // non-null value is always written.
            if (output.e(desc) || that.title != null) {
                output.x(desc, 0, String.serializer(), that.title)
            }
            if (output.e(desc) || that.view != null) {
                output.x(desc, 1, String.serializer(), that.view)
            }
            output.endStructure(desc)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }
    }
}
