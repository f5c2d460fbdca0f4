/*
 * Fills a native messenger configuration builder from the fragment: conversation, plugin name,
 * request factory, logging switch, image loader, upload limits, and the event and control flows.
 * The two upload limits are read as megabyte strings from the remote configuration. A value that
 * is missing, unparsable or NaN logs a warning and falls back to a fixed default.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

internal class MessengerConfigurator(
    private val fragment: MessengerFragment,
) : (NativeMessengerConfiguration.Builder) -> Unit {
    override fun invoke(builder: NativeMessengerConfiguration.Builder) {
        // A null conversation id is passed on as an empty string.
        builder.setConversationId(fragment.viewModel.conversationId ?: "")
        builder.setPluginIdentifier(fragment.pluginName)
        builder.setPerspectiveToSp()
        builder.setRetrofitMessages(MessengerNativeRequestFactory(fragment))
        builder.setEnableLogging(MoverPlugin.apiService.loggingConfig.isLoggingEnabled())
        builder.setImageLoader(MessengerImageLoader(fragment))
        val maxImageSize =
            MoverPlugin
                .getRemoteConfigService()
                .config()
                .parameters["max_image_upload_size_in_mb"]
                ?.toFloatOrNull()
                ?.takeIf { !it.isNaN() }
        if (maxImageSize == null) {
            AppLogger.logWarning("couldn't parse maxImageSize of messenger config")
        }
        // For example, "12.5" gives 12.5, while "abc" or "NaN" gives the 20 MB default. Documents
        // below fall back to 10 MB the same way.
        builder.setMaxUploadFileSizeImagesMB(maxImageSize ?: 20f)
        val maxDocumentSize =
            MoverPlugin
                    .getRemoteConfigService()
                    .config()
                    .parameters["max_documents_upload_size_in_mb"]
                    ?.toFloatOrNull()
                    ?.takeIf { !it.isNaN() }
        if (maxDocumentSize == null) {
            AppLogger.logWarning("couldn't parse maxDocumentSize of messenger config")
        }
        builder.setMaxUploadFileSizeDocumentsMB(maxDocumentSize ?: 10f)
        builder.withEventFlow(MessengerEventObserver(fragment))
        builder.withControlFlow(MessengerControlFlow(fragment))
    }
}
