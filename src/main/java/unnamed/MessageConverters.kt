package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The type converters of the native messenger's message rows (MessageItemDaoImpl.__converters): the
 * preset actions, attachments, payment details, look-and-feel actions and rating URLs are stored as JSON
 * text (the app's shared Json); a NULL column reads as null. MessageItemDaoImpl reads them through the
 * `toX` names, MessageItemLoader through the `fromXJson` names.
 */
class MessageConverters {

    private val presetActions = ListSerializer(PresetActionMessageModelLocal.serializer())
    private val attachments = ListSerializer(AttachmentLocal.serializer())
    private val actions = ListSerializer(LookAndFeelAction.serializer())
    private val ratingUrls = ListSerializer(String.serializer())

    private fun <T> decode(serializer: KSerializer<T>, value: String?): T? =
        value?.let { JsonProvider.getJson().decodeFromString(serializer, it) }

    private fun <T> encode(serializer: KSerializer<T>, value: T?): String? =
        value?.let { JsonProvider.getJson().encodeToString(serializer, it) }

    fun fromPresetActionsJson(value: String?): List<PresetActionMessageModelLocal>? = decode(presetActions, value)

    fun toPresetActionModels(value: String?): List<PresetActionMessageModelLocal>? = fromPresetActionsJson(value)

    fun presetActionsToJson(value: List<PresetActionMessageModelLocal>?): String? = encode(presetActions, value)

    fun fromAttachmentsJson(value: String?): List<AttachmentLocal>? = decode(attachments, value)

    fun toAttachments(value: String?): List<AttachmentLocal>? = fromAttachmentsJson(value)

    fun attachmentsToJson(value: List<AttachmentLocal>?): String? = encode(attachments, value)

    fun fromPaymentDetailsJson(value: String?): PaymentDetailsLocal? = decode(PaymentDetailsLocal.serializer(), value)

    fun toPaymentDetails(value: String?): PaymentDetailsLocal? = fromPaymentDetailsJson(value)

    fun paymentDetailsToJson(value: PaymentDetailsLocal?): String? = encode(PaymentDetailsLocal.serializer(), value)

    fun fromLookAndFeelActionsJson(value: String?): List<LookAndFeelAction>? = decode(actions, value)

    fun toActions(value: String?): List<LookAndFeelAction>? = fromLookAndFeelActionsJson(value)

    fun actionsToJson(value: List<LookAndFeelAction>?): String? = encode(actions, value)

    fun fromRatingUrlsJson(value: String?): List<String>? = decode(ratingUrls, value)

    /** The rating URLs, empty when the column is NULL (MessageItemDaoImpl reads a non-null list). */
    fun toRatingUrls(value: String?): List<String> = fromRatingUrlsJson(value).orEmpty()

    fun ratingUrlsToJson(value: List<String>?): String? = encode(ratingUrls, value)

    // The writing names the row adapters use: NativeMessengerMessageInsertionAdapter (`xToJson`) and
    // NativeMessengerMessageUpdateAdapter (`xToString`).

    fun lookAndFeelActionsToJson(value: List<LookAndFeelAction>?): String? = actionsToJson(value)

    fun presetActionsToString(value: List<PresetActionMessageModelLocal>?): String? = presetActionsToJson(value)

    fun attachmentsToString(value: List<AttachmentLocal>?): String? = attachmentsToJson(value)

    fun paymentDetailsToString(value: PaymentDetailsLocal?): String? = paymentDetailsToJson(value)

    fun lookAndFeelActionsToString(value: List<LookAndFeelAction>?): String? = actionsToJson(value)

    fun ratingUrlsToString(value: List<String>?): String? = ratingUrlsToJson(value)
}
