/*
 * Maps an inbox banner's seven optional text fields to and from a structure with snake_case keys,
 * using a hand-written serializer in kotlinx.serialization's generated-serializer form. The
 * descriptor fixes each field's index and key, childSerializers gives a nullable String serializer
 * per index, and deserialize and serialize both walk those same indices 0 to 6. The descriptor's
 * element order, the when branches and the encode calls must therefore stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = InboxBannerRemote.InboxBannerRemoteSerializer::class)
data class InboxBannerRemote(
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val icon: String? = null,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val text: String? = null,
    val title: String? = null,
) {

  object InboxBannerRemoteSerializer : GeneratedSerializer<InboxBannerRemote> {
    /**
     * The second argument of each addElement marks that element optional, so input may leave out
     * any key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("de.talrato.profis.partner.plugin.mover.features.inbox.banner.datasources.network.InboxBannerRemote", this, 7)
            .apply {
              // This order fixes the indices used below: background_color is 0 and title is 6.
              addElement("background_color", true)
              addElement("border_color", true)
              addElement("icon", true)
              addElement("link_text", true)
              addElement("link_url", true)
              addElement("text", true)
              addElement("title", true)
            }

    /**
     * One nullable String serializer per element, in descriptor order; all seven share one String
     * serializer instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
      val s = String.serializer()
      return arrayOf(
          s.nullable,
          s.nullable,
          s.nullable,
          s.nullable,
          s.nullable,
          s.nullable,
          s.nullable,
      )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Elements are read in whatever order the decoder reports them until it signals the end, and
     * then the object is built.
     */
    override fun deserialize(decoder: Decoder): InboxBannerRemote {
      val descriptor1 = descriptor
      val structure = decoder.beginStructure(descriptor1)
      // Bit i records that element i was read: reading only icon and title gives 4 or 64 = 68.
      var mask = 0
      var backgroundColor: String? = null
      var borderColor: String? = null
      var icon: String? = null
      var linkText: String? = null
      var linkUrl: String? = null
      var text: String? = null
      var title: String? = null
      var more = true

      while (more) {
        // -1 is the decoder's end marker and stops the loop; an index outside 0 to 6 throws
        // UnknownFieldException.
        val index = structure.decodeElementIndex(descriptor1)
        when (index) {
          -1 -> more = false
          0 -> {
            // For these String fields a repeated key's later value replaces the earlier one.
            backgroundColor = structure.decodeNullableSerializableElement(descriptor1, 0, String.serializer(), backgroundColor)
            mask = mask or 1
          }
          1 -> {
            borderColor = structure.decodeNullableSerializableElement(descriptor1, 1, String.serializer(), borderColor)
            mask = mask or 2
          }
          2 -> {
            icon = structure.decodeNullableSerializableElement(descriptor1, 2, String.serializer(), icon)
            mask = mask or 4
          }
          3 -> {
            linkText = structure.decodeNullableSerializableElement(descriptor1, 3, String.serializer(), linkText)
            mask = mask or 8
          }
          4 -> {
            linkUrl = structure.decodeNullableSerializableElement(descriptor1, 4, String.serializer(), linkUrl)
            mask = mask or 16
          }
          5 -> {
            text = structure.decodeNullableSerializableElement(descriptor1, 5, String.serializer(), text)
            mask = mask or 32
          }
          6 -> {
            title = structure.decodeNullableSerializableElement(descriptor1, 6, String.serializer(), title)
            mask = mask or 64
          }
          else -> throw UnknownFieldException(index)
        }
      }

      structure.endStructure(descriptor1)
      // A field whose bit is unset gets null, its default, so an absent key and an explicit null
      // both end as null.
      return InboxBannerRemote(
          backgroundColor = if ((mask and 1) == 0) null else backgroundColor,
          borderColor = if ((mask and 2) == 0) null else borderColor,
          icon = if ((mask and 4) == 0) null else icon,
          linkText = if ((mask and 8) == 0) null else linkText,
          linkUrl = if ((mask and 16) == 0) null else linkUrl,
          text = if ((mask and 32) == 0) null else text,
          title = if ((mask and 64) == 0) null else title,
      )
    }

    /**
     * Only non-null fields are written, unless the format asks for defaults to be encoded, in
     * which case nulls are written too.
     */
    override fun serialize(encoder: Encoder, value: InboxBannerRemote) {
      val descriptor1 = descriptor
      val structure = encoder.beginStructure(descriptor1)

      structure.run {
        // When shouldEncodeElementDefault is off, a null backgroundColor leaves key 0 out of the
        // output entirely.
        if (shouldEncodeElementDefault(descriptor1, 0) || value.backgroundColor != null) encodeNullableSerializableElement(descriptor1, 0, String.serializer(), value.backgroundColor)
        if (shouldEncodeElementDefault(descriptor1, 1) || value.borderColor != null) encodeNullableSerializableElement(descriptor1, 1, String.serializer(), value.borderColor)
        if (shouldEncodeElementDefault(descriptor1, 2) || value.icon != null) encodeNullableSerializableElement(descriptor1, 2, String.serializer(), value.icon)
        if (shouldEncodeElementDefault(descriptor1, 3) || value.linkText != null) encodeNullableSerializableElement(descriptor1, 3, String.serializer(), value.linkText)
        if (shouldEncodeElementDefault(descriptor1, 4) || value.linkUrl != null) encodeNullableSerializableElement(descriptor1, 4, String.serializer(), value.linkUrl)
        if (shouldEncodeElementDefault(descriptor1, 5) || value.text != null) encodeNullableSerializableElement(descriptor1, 5, String.serializer(), value.text)
        if (shouldEncodeElementDefault(descriptor1, 6) || value.title != null) encodeNullableSerializableElement(descriptor1, 6, String.serializer(), value.title)
      }

      structure.endStructure(descriptor1)
    }
  }
}
