/*
 * Hosts the native messenger for one conversation. onAttach injects the view-model factory through
 * the plugin. onCreate opens the conversation named in the arguments, or shows a toast and
 * finishes. onViewCreated sets the messenger's log level, configures the child
 * NativeMessengerFragment and starts coroutines for the loader, sync, setup and collector helpers,
 * each handed this fragment. Refresh and scroll-to-bottom requests reach the native side through
 * nativeMessengerOutgoingEvents, which is used only once initialized, while internal accessors
 * give the helpers the arguments, refresh flow and link opener.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.databinding.CraftsmenFragmentMessengerBinding
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DownloadResult
import unnamed.PortalDownloader
import unnamed.AppLinkParam
import unnamed.BuildFlags
import unnamed.ConversationViewModel4
import unnamed.CraftsmenViewModelFactory
import unnamed.FragmentArgumentDelegate
import unnamed.HandlesUrlChanges
import unnamed.IdExtractor
import unnamed.LogTreeAdapter
import unnamed.LoggerHolder
import unnamed.MessageChannel
import unnamed.MessageUpdate
import unnamed.send
import unnamed.MessengerConfigurer2
import unnamed.MessengerFragmentCollector2
import unnamed.MessengerLoaderCoroutine
import unnamed.MessengerScreenConfigurator
import unnamed.MessengerSetupCoroutine
import unnamed.MessengerSyncCoroutine
import unnamed.NativeEvent
import unnamed.TagLogger
import unnamed.configure
import unnamed.finish
import unnamed.getStringRes
import unnamed.isInlineContent
import unnamed.isNotNullOrEmpty
import unnamed.navigateOnSuccess
import unnamed.showText

class MessengerFragment :
    C24ViewBindingFragment<CraftsmenFragmentMessengerBinding>(),
    HandlesUrlChanges {

    /**
     * Set in onAttach by the plugin's injector, and only when the plugin instance exists;
     * viewModel reads it lazily on first access in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    /**
     * lateinit and assigned outside this class; run and onRestoreSavedState check isInitialized
     * first, so events raised before it is set are dropped rather than throwing.
     */
    internal lateinit var nativeMessengerOutgoingEvents: MessageChannel<NativeEvent>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CraftsmenFragmentMessengerBinding =
        CraftsmenFragmentMessengerBinding::inflate

    /**
     * Returned by message, and through it by pluginIdentifier.
     */
    private val messageKey = "plugin.craftsmen"

    private val conversationId: String? by FragmentArgumentDelegate(null)

    /** The fragment's arguments, as the messenger setup reads the conversation id. */
    internal val messengerArgs: MessengerArgs get() = MessengerArgs(conversationId)

    class MessengerArgs(val conversationId: String?)

    /** The navigation arguments as the messenger configuration (MessengerConfigurer2) reads them; an id never set reads as "". */
    internal fun navArgs(): NavArgs = NavArgs(conversationId.orEmpty())

    internal class NavArgs(val conversationId: String)

    internal val viewModel: ConversationViewModel4 by viewModels { viewModelFactory }

    /**
     * Injection runs before super.onAttach, so the factory is in place before onCreate builds the
     * view model.
     */
    override fun onAttach(context: Context) {
        val plugin = CraftsmenPlugin.getOrNull()
        if (plugin == null) {
            val message = "[CraftsmenPlugin][inject] plugin not available - dagger injection for " +
                "${MessengerFragment::class.java.canonicalName} failed."
            // A missing plugin is only logged, and only in debug builds; the fragment then
            // continues without injection.
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", message)
            }
        } else {
            plugin.dispatchingAndroidInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setActive(isInlineContent())
        configureScreen(MessengerScreenConfigurator(this))
        val id = conversationId
        // Without a usable id, the missing-conversation toast is shown and finish is handed to
        // navigateOnSuccess.
        if (id.isNotNullOrEmpty()) {
            viewModel.openConversation(id)
        } else {
            showText(getStringRes(R.string.craftsmen_toast_conversation_missing))
            navigateOnSuccess(this::finish)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must already hold a NativeMessengerFragment child by now; first() throws
        // NoSuchElementException if none is found.
        val fragment = childFragmentManager.fragments.filterIsInstance<NativeMessengerFragment>().first()

        // Native messenger logs verbosely only when the plugin enables logging.
        LoggerHolder.install(
            LogTreeAdapter(
                if (CraftsmenPlugin.requireInstance().pluginConfig.isLoggingEnabled()) {
                    LoggerHolder.Level.VERBOSE
                } else {
                    LoggerHolder.Level.SILENT
                }
            )
        )
        fragment.configure(MessengerConfigurer2(this@MessengerFragment))

        // The loader, sync and collector coroutines run in the view's lifecycle scope and are
        // cancelled with the view. The setup coroutine uses the fragment's scope, so it outlives
        // view recreation until the fragment is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MessengerLoaderCoroutine(this@MessengerFragment) }
        viewLifecycleOwner.lifecycleScope.launch { MessengerSyncCoroutine(this@MessengerFragment).run() }
        lifecycleScope.launch { MessengerSetupCoroutine(this@MessengerFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { MessengerFragmentCollector2(this@MessengerFragment).collect() }
    }

    /**
     * Reloads the conversation through the view model and, once the outgoing channel exists, also
     * asks the native messenger to refresh; the send is launched in the fragment's scope.
     */
    override fun run() {
        viewModel.loadConversation()
        if (::nativeMessengerOutgoingEvents.isInitialized) {
            lifecycleScope.launch {
                nativeMessengerOutgoingEvents.send(NativeEvent.Refresh)
            }
        }
    }

    /**
     * The fragment's refresh triggers as MessengerFragmentCollector2 collects them: the view model's
     * signal after a conversation is saved.
     */
    internal fun eventChannels(): EventChannels = EventChannels(viewModel.messageChannel)

    /** The refresh-trigger flow, under the name MessengerFragmentCollector2 reads. */
    internal class EventChannels(@Suppress("PropertyName") val ViewportProviderComposition: Flow<MessageUpdate>)

    /** Where urls clicked in the messenger go (MessengerInteractionSink): the plugin's link opener. */
    internal fun getNavMediator(): NavMediator = NavMediator(CraftsmenPlugin.requireInstance().linkHandler)

    internal class NavMediator(private val opener: de.talrato.profis.partner.pluginapi.C24Plugin.LinkOpener) {
        /** Opens [url] through the core navigation, which routes it to the plugin or screen that owns it. */
        fun handlePlinkUrl(url: String) = opener.open(url)
    }

    /** Opens [url] (a reply's external or payment link, MessengerFragmentObserver) as [getNavMediator] opens messenger urls. */
    internal fun openUrl(url: String) = getNavMediator().handlePlinkUrl(url)

    /**
     * Downloads a reply's file at [url] (MessengerFragmentObserver), with [token] as the bearer token when there is one,
     * and hands it to an app that shows its type; a failed download shows the generic error.
     */
    internal fun downloadData(url: String, token: String?) {
        // Launched in the view's scope, so leaving the view cancels a running download.
        viewLifecycleOwner.lifecycleScope.launch {
            // No token means no headers map at all; a token abc becomes the single header
            // Authorization: Bearer abc.
            val headers = token?.let { mapOf("Authorization" to "Bearer $it") }
            // Progress updates are skipped and the first other result decides; if the flow ends
            // without one, first throws NoSuchElementException.
            val result = PortalDownloader.downloadFile(url, headers).first { it !is DownloadResult.Progress }
            if (result is DownloadResult.Success) {
                val context = requireContext()
                // The authority is the package name plus .fileprovider, which must match a
                // FileProvider declared with that authority, or getUriForFile throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", result.file)
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, context.contentResolver.getType(uri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, null))
            } else {
                // Every non-Success result ends here with the generic error text.
                showText(getStringRes(R.string.generic_error))
            }
        }
    }

    override val message: String get() = messageKey

    /** [message], the plugin id the messenger is configured with. */
    val pluginIdentifier: String get() = message

    override fun onRestoreSavedState(savedInstanceState: Bundle?) {
        // A null bundle and a missing key both read as false, so nothing is scheduled.
        val shouldScrollToBottom = savedInstanceState?.getBoolean("scrollToBottom") ?: false
        if (shouldScrollToBottom && ::nativeMessengerOutgoingEvents.isInitialized) {
            lifecycleScope.launch {
                // Waits 500 ms in the fragment's scope before sending ScrollToBottom; the
                // initialized check was made before launching.
                delay(500)
                nativeMessengerOutgoingEvents.send(NativeEvent.ScrollToBottom)
            }
        }
    }

    /**
     * Claims the url only when its conversation id equals this fragment's and the fragment is at
     * least RESUMED; a link to the same conversation while the fragment is paused returns false.
     */
    override fun handleUrl(url: String): Boolean {
        val conversationId = IdExtractor.extractId(url, AppLinkParam.CONVERSATION_ID, false)
        return conversationId == this.conversationId &&
            lifecycle.currentState >= Lifecycle.State.RESUMED
    }

    companion object {
        /** The toolbar's actions content, as MessengerToolbarContent2 names it through the fragment. */
        @Suppress("FunctionName")
        fun MessengerFragmentActions(fragment: MessengerFragment) =
            de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragmentActions(fragment)
    }
}
