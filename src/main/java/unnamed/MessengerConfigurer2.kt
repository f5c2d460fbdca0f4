/*
 * Fills a NativeMessengerConfiguration builder from a MessengerFragment: the conversation id from
 * its navigation arguments, its plugin identifier, the service-provider perspective, the API,
 * image loading and attachment header helpers built around the fragment, and its event and control
 * flow handlers. Logging and upload size limits come from CraftsmenPlugin's global settings.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

class MessengerConfigurer2(private val fragment: MessengerFragment) : (NativeMessengerConfiguration.Builder) -> Unit {
    override fun invoke(configure: NativeMessengerConfiguration.Builder) {
        configure.setConversationId(fragment.navArgs().conversationId)
        configure.setPluginIdentifier(fragment.pluginIdentifier)
        configure.setPerspectiveToSp()
        configure.setRetrofitMessages(MessagesApiProvider(fragment))
        configure.setImageLoader(ImageUrlLoader(fragment))
        configure.setAttachmentRequestHeaders(LoadThreadLambda(fragment, null))
        configure.setNotificationChannelId { "messenger_upload_notification_channel_id" }
        val craftsmenPlugin = CraftsmenPlugin.Companion
        configure.setEnableLogging(craftsmenPlugin.pluginSettings.loggingEnabled.get())
        // Each limit calls uploadConfig.current() on its own, at the moment the builder is
        // configured.
        configure.setMaxUploadFileSizeDocumentsMB(craftsmenPlugin.serviceProvider.uploadConfig.current().uploadLimits.documentsMb)
        configure.setMaxUploadFileSizeImagesMB(craftsmenPlugin.serviceProvider.uploadConfig.current().uploadLimits.imagesMb)
        configure.withEventFlow(MessengerFragmentObserver(fragment))
        configure.withControlFlow(MessengerControlFlow(fragment))
    }
}
