/*
 * Holds the settings a native messenger is started with, as an immutable data class assembled
 * through its Builder. The Builder starts from a configuration with empty identifiers, the default
 * look and feel, default upload limits and newly created message channels. Each setter replaces
 * that configuration with a copy that changes one field. The Retrofit locator, image loader and
 * notification channel lambdas throw until they are set, so a missing one fails only when it is
 * first called. Derived properties expose the event channel, input style and upload folder key
 * under other names.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class NativeMessengerConfiguration(
    val conversationId: String,
    val pluginIdentifier: String,
    val perspective: Perspective,
    val enableLogging: Boolean,
    val urlDecorators: List<UrlDecorator>,
    val eventFlow: MessageChannel<NativeEvent>,
    val controlFlow: MessageChannel<ControlEvent>,
    val lookAndFeel: LookAndFeel,
    val maxUploadFileSizeDocumentsMB: Float,
    val maxUploadFileSizeImagesMB: Float,
    val markAsReadDuration: Duration,
    val attachmentRequestHeaders: suspend (String) -> Map<String, String>,
    val retrofitMessages: () -> RetrofitServiceLocator,
    val imageLoader: (String) -> ImageLoader,
    val notificationChannelId: () -> String,
) {
    /** The host's event channel ([eventFlow]) under the names its senders and collectors use. */
    val events: MessageChannel<NativeEvent> get() = eventFlow
    val nativeEvents: MessageChannel<NativeEvent> get() = eventFlow

    /** The input bar's style (UserInputBinder): the look and feel's user input colour and top border. */
    val inputStyle: InputStyle get() = InputStyle(lookAndFeel.userInputBackgroundColor, lookAndFeel.userInputShowTopBorder)

    data class InputStyle(val backgroundColor: String, val showTopBorder: Boolean)

    /** The folder key of this messenger's uploads: the plugin whose messenger the uploads belong to ([pluginIdentifier]). */
    val moduleKey: String get() = pluginIdentifier

    class Builder {
        /**
         * Each setter replaces this object through copy, so read it after the last setter: a
         * reference taken earlier keeps the old values. Copy passes the same two channel objects
         * into every new configuration, so anything applied through withControlFlow or
         * withEventFlow stays with the configuration.
         */
        var configuration =
            NativeMessengerConfiguration(
                conversationId = "",
                pluginIdentifier = "",
                perspective = Perspective.NONE,
                enableLogging = false,
                urlDecorators = emptyList(),
                eventFlow = ConsumerProviderLeadNativeMessengerWidgetModule.createMessageChannel(),
                controlFlow = ConsumerProviderLeadNativeMessengerWidgetModule.createMessageChannel(),
                lookAndFeel = LookAndFeel(),
                maxUploadFileSizeDocumentsMB = 50f,
                maxUploadFileSizeImagesMB = 10f,
                markAsReadDuration = 2.toDuration(DurationUnit.SECONDS),
                attachmentRequestHeaders = { emptyMap() },
                retrofitMessages = { throw RuntimeException("retrofitMessages must be initialized") },
                imageLoader = { _ -> throw IllegalStateException("imageLoader must be initialized") },
                notificationChannelId = { throw IllegalStateException("notificationChannelId must be initialized") },
            )

        /**
         * Runs the lambda with the current control channel as receiver; it works on the channel
         * object itself and leaves configuration unchanged.
         */
        fun withControlFlow(lambda: MessageChannel<ControlEvent>.() -> Unit) = configuration.controlFlow.lambda()

        /**
         * Works the same way for the event channel, which the lambda sees only through its Flow2
         * type.
         */
        fun withEventFlow(lambda: Flow2<NativeEvent>.() -> Unit) = configuration.eventFlow.lambda()

        /**
         * This is the only perspective setter; without it the configuration keeps
         * Perspective.NONE.
         */
        fun setPerspectiveToSp() {
            configuration = configuration.copy(perspective = Perspective.SP)
        }

        fun setPluginIdentifier(value: String) {
            configuration = configuration.copy(pluginIdentifier = value)
        }

        fun setAttachmentRequestHeaders(value: suspend (String) -> Map<String, String>) {
            configuration = configuration.copy(attachmentRequestHeaders = value)
        }

        fun setNotificationChannelId(value: () -> String) {
            configuration = configuration.copy(notificationChannelId = value)
        }

        fun setRetrofitMessages(value: () -> RetrofitServiceLocator) {
            configuration = configuration.copy(retrofitMessages = value)
        }

        /**
         * Limits are in megabytes; the defaults are 50 for documents and 10 for images.
         */
        fun setMaxUploadFileSizeDocumentsMB(maxFileSizeDocumentsInMB: Float) {
            configuration = configuration.copy(maxUploadFileSizeDocumentsMB = maxFileSizeDocumentsInMB)
        }

        fun setMaxUploadFileSizeImagesMB(maxFileSizeImagesInMB: Float) {
            configuration = configuration.copy(maxUploadFileSizeImagesMB = maxFileSizeImagesInMB)
        }

        fun setImageLoader(value: (String) -> ImageLoader) {
            configuration = configuration.copy(imageLoader = value)
        }

        /** The same for the compiled loader lambdas, typed (String) -> Any: each must give an ImageLoader. */
        @JvmName("setImageLoaderUntyped")
        fun setImageLoader(value: (String) -> Any?) {
            // Wraps the untyped lambda, and the cast runs on every call, so a result that is not
            // an ImageLoader throws ClassCastException at that call, not here. The JvmName stops
            // the two overloads from clashing, since both parameters erase to the same function
            // type on the JVM.
            configuration = configuration.copy(imageLoader = { url -> value(url) as ImageLoader })
        }

        fun setConversationId(value: String) {
            configuration = configuration.copy(conversationId = value)
        }

        fun setEnableLogging(enableLogging: Boolean) {
            configuration = configuration.copy(enableLogging = enableLogging)
        }
    }

    /**
     * Colours are hex strings and drawables are resource ids, with each size unit given in the
     * name as Dp or Sp; dateDividerColor is the only value that may be null.
     */
    data class LookAndFeel(
        val backgroundColor: String = "#efeff4",
        val messageCardBorderRadiusInDp: Int = 16,
        val messageCardElevationInDp: Int = 1,
        val messageCheckMarksSentDrawable: Int = R.drawable.chat_message_checkmarks_surface_on_background,
        val messageCheckMarksReadDrawable: Int = R.drawable.chat_message_checkmarks_primary_on_background,
        val messageDocumentNameTextColor: String = "#333333",
        val messageDocumentSizeTextColor: String = "#575757",
        val messageDocumentPreviewDrawable: Int = R.drawable.ic_message_document_preview_surface,
        val messageImagePlaceHolderDrawable: Int = R.drawable.ic_chat_image_placeholder_on_surface,
        val messageSelfTimeStampColor: String = "#666666",
        val messageOtherTimeStampColor: String = "#666666",
        val progressBarColor: String = "#7AB51D",
        val dateDividerColor: String? = "#e0e0e0",
        val dateDividerTextColor: String = "#666666",
        val dateDividerTextSizeInSp: Float = 14f,
        val dateDividerTextHorizontalPaddingInDp: Int = 8,
        val dateDividerTextVerticalPaddingInDp: Int = 8,
        val userInputBackgroundColor: String = "#F8F8F8",
        val userInputShowTopBorder: Boolean = true,
        val unreadBannerTextSizeInSp: Float = 16f,
        val unreadBannerTextColor: String = "#666666",
    )
}
