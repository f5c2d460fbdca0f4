/*
 * Fills a messenger configuration builder from a fragment's view model, services and remote
 * settings. These include the conversation, the plugin and perspective, the suppliers for
 * messages, images and attachment headers, logging, the upload limits, and the event and control
 * flows.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerConfigureAction(
    private val fragment: MessengerFragment,
    private val viewModelLazy: Lazy<MessengerViewModelProvider>
) : Function1<NativeMessengerConfiguration.Builder, Unit> {
    override fun invoke(configure: NativeMessengerConfiguration.Builder) {
        // The conversation id is read from the fragment's view model when this runs, so the view
        // model must be reachable at that point.
        configure.setConversationId(fragment.viewModel.conversationId)
        configure.setPluginIdentifier(fragment.pluginName)
        val perspective = Perspective.CS
        configure.setPerspectiveToSp()
        configure.setRetrofitMessages(MultiCaseSupplier(fragment, 1) as () -> ServiceLocator)
        configure.setImageLoader(LazyViewModelMapper(viewModelLazy))
        configure.setAttachmentRequestHeaders(AttachmentRequestHeadersLambda(fragment, null))
        // The logging flag is read once while the builder is filled. A later change to it does not
        // reach this builder.
        configure.setEnableLogging(fragment.pluginServiceProvider.coreRuntimeService.isLoggingEnabled())
        configure.setMaxUploadFileSizeDocumentsMB(fragment.remoteConfigRepository.currentSettings.uploadLimits.title)
        // The image limit comes from the remote settings as they stand when this runs.
        configure.setMaxUploadFileSizeImagesMB(fragment.remoteConfigRepository.currentSettings.uploadLimits.maxImagesMb)
        configure.withEventFlow(ActionHandler3(fragment, 2))
        configure.withControlFlow(MessengerStateSetter2(fragment))
    }
}
