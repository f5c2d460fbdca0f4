/*
 * Fills a messenger configuration builder from a fragment: conversation id, plugin name, the
 * service-provider perspective, message supplier, image loader, attachment headers, logging flag,
 * and document and image upload limits from current remote settings, then event and control-flow
 * handlers. Used as the builder lambda, it reads fragment state at each invocation.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

internal class MessengerConfigurer(
    private val fragment: MessengerFragment,
    private val handler: MemoryOwner
) : (@JvmSuppressWildcards NativeMessengerConfiguration.Builder) -> Unit {

    override fun invoke(configure: @JvmSuppressWildcards NativeMessengerConfiguration.Builder) {
        configure.setConversationId(fragment.viewModel.conversationId)
        configure.setPluginIdentifier(fragment.pluginName)
        configure.setPerspectiveToSp()
        configure.setRetrofitMessages(SwitchingSupplier(fragment, 1))
        configure.setImageLoader(MessengerUrlHandler(handler, 1))
        configure.setAttachmentRequestHeaders(MessengerFragmentLoader2(fragment))
        configure.setEnableLogging(fragment.pluginServiceProvider.coreRuntimeService.isLoggingEnabled())
        configure.setMaxUploadFileSizeDocumentsMB(fragment.remoteConfigRepository.currentSettings.uploadConfiguration.maxUploadFileSizeDocumentsInMb)
        configure.setMaxUploadFileSizeImagesMB(fragment.remoteConfigRepository.currentSettings.uploadConfiguration.maxUploadFileSizeImagesInMb)
        configure.withEventFlow(MessengerEventHandler(fragment, 0))
        configure.withControlFlow(MessengerStateSetter(fragment))
    }
}
