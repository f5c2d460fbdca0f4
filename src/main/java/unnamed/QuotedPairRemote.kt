/*
 * Maps a data class of nullable fields to and from a keyed serial form through a hand-written
 * kotlinx.serialization serializer. The descriptor fixes 21 element indices with snake_case keys.
 * childSerializers, deserialize, serialize and the constructor call all depend on that same index
 * order, so adding, removing or moving a field means editing all five places together. Decoding
 * fills local variables by index and builds the object only once the structure ends, while
 * encoding writes non-null fields in index order. The file-level suppression and opt-in let the
 * file use the library's internal serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

/**
 * The `with` argument sends every use of this class through the nested serializer below, so field
 * keys come only from its descriptor; every constructor parameter defaults to null.
 */
@Serializable(with = QuotedPairRemote.QuotedPairRemoteSerializer::class)
data class QuotedPairRemote(
    val archivePairUrl: UrlWithLabelRemote? = null,
    val unArchivePairUrl: UrlWithLabelRemote? = null,
    val styledConsumerName: String? = null,
    val consumerName: String? = null,
    val cursor: String? = null,
    val price: String? = null,
    val status: String? = null,
    val priceType: String? = null,
    val enquiryDetailsUrl: UrlWithLabelRemote? = null,
    val insightsUrl: UrlWithLabelRemote? = null,
    val isUnread: Boolean? = null,
    val isArchived: Boolean? = null,
    val markConversationAsReadUrl: UrlWithLabelRemote? = null,
    val markConversationAsUnreadUrl: UrlWithLabelRemote? = null,
    val messagePreview: MessagePreview? = null,
    val previewCheckmarkType: String? = null,
    val messengerUrl: String? = null,
    val pairId: String? = null,
    val serviceInformation: String? = null,
    val unreadCount: Int? = null,
    val updatedAt: String? = null,
) {
    /**
     * Implements GeneratedSerializer, so a format can ask for child and type-parameter serializers
     * as well as encode and decode.
     */
    object QuotedPairRemoteSerializer : GeneratedSerializer<QuotedPairRemote> {
        /**
         * The count 21 must equal the number of addElement calls. Each call's position becomes
         * that element's index, and the true flag marks it optional, so a missing key decodes
         * without error to the null default.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.datasource.network.model.QuotedPairRemote", this, 21).apply {
            addElement("archive_pair_url", true)
            // unArchivePairUrl maps to unarchive_pair_url as one word, not un_archive_pair_url.
            addElement("unarchive_pair_url", true)
            addElement("styled_consumer_name", true)
            addElement("consumer_name", true)
            addElement("cursor", true)
            addElement("price", true)
            addElement("status", true)
            addElement("price_type", true)
            addElement("enquiry_details_url", true)
            addElement("insights_url", true)
            addElement("is_unread", true)
            addElement("is_archived", true)
            addElement("mark_conversation_as_read_url", true)
            addElement("mark_conversation_as_unread_url", true)
            addElement("message_preview", true)
            // The key for previewCheckmarkType carries a message_ prefix that the property name
            // lacks, so renaming either side alone breaks the mapping.
            addElement("message_preview_checkmark_type", true)
            addElement("messenger_url", true)
            addElement("pair_id", true)
            // The key for serviceInformation carries a styled_ prefix, unlike the property, and
            // this line is the only place that sets it.
            addElement("styled_service_information", true)
            addElement("unread_count", true)
            addElement("updated_at", true)
        }

        /**
         * Lists one serializer per element in descriptor index order, each wrapped with nullable
         * because every property accepts null. A format may use this array to inspect element
         * types, so it must stay aligned with the indices above.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            UrlWithLabelRemote.Serializer.nullable,
            UrlWithLabelRemote.Serializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            UrlWithLabelRemote.Serializer.nullable,
            UrlWithLabelRemote.Serializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            UrlWithLabelRemote.Serializer.nullable,
            UrlWithLabelRemote.Serializer.nullable,
            MessagePreview.Serializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
        )

        /**
         * Reads elements in whatever order the decoder reports them and stores each in a local.
         * Only then does it construct the object, so fields may arrive in any order or be missing.
         */
        override fun deserialize(decoder: Decoder): QuotedPairRemote {
            // beginStructure opens the object; the matching endStructure after the loop must run
            // before returning.
            val dec = decoder.beginStructure(descriptor)
            // Each local starts null, which is what a key absent from the input yields in the
            // result. For example, input with only pair_id set decodes to an object whose other 20
            // fields are null.
            var _archivePairUrl: UrlWithLabelRemote? = null
            var _unArchivePairUrl: UrlWithLabelRemote? = null
            var _styledConsumerName: String? = null
            var _consumerName: String? = null
            var _cursor: String? = null
            var _price: String? = null
            var _status: String? = null
            var _priceType: String? = null
            var _enquiryDetailsUrl: UrlWithLabelRemote? = null
            var _insightsUrl: UrlWithLabelRemote? = null
            var _isUnread: Boolean? = null
            var _isArchived: Boolean? = null
            var _markConversationAsReadUrl: UrlWithLabelRemote? = null
            var _markConversationAsUnreadUrl: UrlWithLabelRemote? = null
            var _messagePreview: MessagePreview? = null
            var _previewCheckmarkType: String? = null
            var _messengerUrl: String? = null
            var _pairId: String? = null
            var _serviceInformation: String? = null
            var _unreadCount: Int? = null
            var _updatedAt: String? = null

            // Loops until the decoder signals DECODE_DONE, handling one element index per turn.
            var done = false
            while(!done) {
                // Any index other than DECODE_DONE or 0 to 20 throws UnknownFieldException. If a
                // key appears twice, its branch runs twice and the later value replaces the
                // earlier one in the local, which is also passed as the previous value.
                when(val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    // Each branch passes the non-nullable element serializer, and
                    // decodeNullableSerializableElement itself takes care of an explicit null in
                    // the input, leaving the local null.
                    0 -> _archivePairUrl = dec.decodeNullableSerializableElement(descriptor, 0, UrlWithLabelRemote.Serializer, _archivePairUrl)
                    1 -> _unArchivePairUrl = dec.decodeNullableSerializableElement(descriptor, 1, UrlWithLabelRemote.Serializer, _unArchivePairUrl)
                    2 -> _styledConsumerName = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, _styledConsumerName)
                    3 -> _consumerName = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, _consumerName)
                    4 -> _cursor = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, _cursor)
                    5 -> _price = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, _price)
                    6 -> _status = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, _status)
                    7 -> _priceType = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, _priceType)
                    8 -> _enquiryDetailsUrl = dec.decodeNullableSerializableElement(descriptor, 8, UrlWithLabelRemote.Serializer, _enquiryDetailsUrl)
                    9 -> _insightsUrl = dec.decodeNullableSerializableElement(descriptor, 9, UrlWithLabelRemote.Serializer, _insightsUrl)
                    10 -> _isUnread = dec.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, _isUnread)
                    11 -> _isArchived = dec.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, _isArchived)
                    12 -> _markConversationAsReadUrl = dec.decodeNullableSerializableElement(descriptor, 12, UrlWithLabelRemote.Serializer, _markConversationAsReadUrl)
                    13 -> _markConversationAsUnreadUrl = dec.decodeNullableSerializableElement(descriptor, 13, UrlWithLabelRemote.Serializer, _markConversationAsUnreadUrl)
                    // message_preview is decoded with MessagePreview's own serializer, so its
                    // inner keys are defined there, not here.
                    14 -> _messagePreview = dec.decodeNullableSerializableElement(descriptor, 14, MessagePreview.Serializer, _messagePreview)
                    15 -> _previewCheckmarkType = dec.decodeNullableSerializableElement(descriptor, 15, StringSerializer, _previewCheckmarkType)
                    16 -> _messengerUrl = dec.decodeNullableSerializableElement(descriptor, 16, StringSerializer, _messengerUrl)
                    17 -> _pairId = dec.decodeNullableSerializableElement(descriptor, 17, StringSerializer, _pairId)
                    18 -> _serviceInformation = dec.decodeNullableSerializableElement(descriptor, 18, StringSerializer, _serviceInformation)
                    // unread_count is decoded with IntSerializer, and nothing limits it to zero or
                    // above, so a negative count passes through unchanged.
                    19 -> _unreadCount = dec.decodeNullableSerializableElement(descriptor, 19, IntSerializer, _unreadCount)
                    20 -> _updatedAt = dec.decodeNullableSerializableElement(descriptor, 20, StringSerializer, _updatedAt)
                    else -> throw UnknownFieldException(i)
                }
            }
            // Reached only after DECODE_DONE; an UnknownFieldException thrown in the loop skips
            // this call.
            dec.endStructure(descriptor)
            // Arguments are positional, so their order must equal the constructor's parameter
            // order. Swapping two String fields such as price and status would still compile and
            // would silently swap the values.
            return QuotedPairRemote(
                _archivePairUrl,
                _unArchivePairUrl,
                _styledConsumerName,
                _consumerName,
                _cursor,
                _price,
                _status,
                _priceType,
                _enquiryDetailsUrl,
                _insightsUrl,
                _isUnread,
                _isArchived,
                _markConversationAsReadUrl,
                _markConversationAsUnreadUrl,
                _messagePreview,
                _previewCheckmarkType,
                _messengerUrl,
                _pairId,
                _serviceInformation,
                _unreadCount,
                _updatedAt,
            )
        }

        /**
         * Writes fields in index order. A null field is written only when the format asks to
         * encode defaults, because null is every property's default.
         */
        override fun serialize(encoder: Encoder, value: QuotedPairRemote) {
            val enc = encoder.beginStructure(descriptor)
            // Example: if shouldEncodeElementDefault returns false, archivePairUrl = null writes
            // nothing for archive_pair_url, and decoding that output gives null again, so the
            // round trip keeps the value.
            if (enc.shouldEncodeElementDefault(descriptor, 0) || value.archivePairUrl != null) enc.encodeNullableSerializableElement(descriptor, 0, UrlWithLabelRemote.Serializer, value.archivePairUrl)
            if (enc.shouldEncodeElementDefault(descriptor, 1) || value.unArchivePairUrl != null) enc.encodeNullableSerializableElement(descriptor, 1, UrlWithLabelRemote.Serializer, value.unArchivePairUrl)
            if (enc.shouldEncodeElementDefault(descriptor, 2) || value.styledConsumerName != null) enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.styledConsumerName)
            if (enc.shouldEncodeElementDefault(descriptor, 3) || value.consumerName != null) enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.consumerName)
            if (enc.shouldEncodeElementDefault(descriptor, 4) || value.cursor != null) enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.cursor)
            if (enc.shouldEncodeElementDefault(descriptor, 5) || value.price != null) enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.price)
            if (enc.shouldEncodeElementDefault(descriptor, 6) || value.status != null) enc.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.status)
            if (enc.shouldEncodeElementDefault(descriptor, 7) || value.priceType != null) enc.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.priceType)
            if (enc.shouldEncodeElementDefault(descriptor, 8) || value.enquiryDetailsUrl != null) enc.encodeNullableSerializableElement(descriptor, 8, UrlWithLabelRemote.Serializer, value.enquiryDetailsUrl)
            if (enc.shouldEncodeElementDefault(descriptor, 9) || value.insightsUrl != null) enc.encodeNullableSerializableElement(descriptor, 9, UrlWithLabelRemote.Serializer, value.insightsUrl)
            // isUnread = false is still written, since the check compares against null, not
            // against false.
            if (enc.shouldEncodeElementDefault(descriptor, 10) || value.isUnread != null) enc.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.isUnread)
            if (enc.shouldEncodeElementDefault(descriptor, 11) || value.isArchived != null) enc.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, value.isArchived)
            if (enc.shouldEncodeElementDefault(descriptor, 12) || value.markConversationAsReadUrl != null) enc.encodeNullableSerializableElement(descriptor, 12, UrlWithLabelRemote.Serializer, value.markConversationAsReadUrl)
            if (enc.shouldEncodeElementDefault(descriptor, 13) || value.markConversationAsUnreadUrl != null) enc.encodeNullableSerializableElement(descriptor, 13, UrlWithLabelRemote.Serializer, value.markConversationAsUnreadUrl)
            if (enc.shouldEncodeElementDefault(descriptor, 14) || value.messagePreview != null) enc.encodeNullableSerializableElement(descriptor, 14, MessagePreview.Serializer, value.messagePreview)
            if (enc.shouldEncodeElementDefault(descriptor, 15) || value.previewCheckmarkType != null) enc.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.previewCheckmarkType)
            if (enc.shouldEncodeElementDefault(descriptor, 16) || value.messengerUrl != null) enc.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.messengerUrl)
            if (enc.shouldEncodeElementDefault(descriptor, 17) || value.pairId != null) enc.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.pairId)
            if (enc.shouldEncodeElementDefault(descriptor, 18) || value.serviceInformation != null) enc.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.serviceInformation)
            // unreadCount = 0 is non-null, so it is always written; only null counts as the
            // default.
            if (enc.shouldEncodeElementDefault(descriptor, 19) || value.unreadCount != null) enc.encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.unreadCount)
            if (enc.shouldEncodeElementDefault(descriptor, 20) || value.updatedAt != null) enc.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.updatedAt)
            // Closes the object opened by beginStructure and must follow the last element write.
            enc.endStructure(descriptor)
        }

        /**
         * QuotedPairRemote has no type parameters, so there are no parameter serializers to
         * report.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    }

    /** The plugin writes serializer() here, handing out [QuotedPairRemoteSerializer] (the class's `with`). */
    companion object
}
