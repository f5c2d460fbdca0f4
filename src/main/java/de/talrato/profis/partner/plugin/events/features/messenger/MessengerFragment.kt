/*
 * Hosts the native messenger for one conversation. onAttach injects the dependencies through the
 * plugin's dispatching injector, or only logs when the plugin is absent, before the base attach
 * runs. onCreate configures the screen and passes the conversation id to the view model; a missing
 * id shows an error and leaves the screen. onViewCreated finds the native messenger child,
 * installs a logger, configures the child with a lazily built client and starts four coroutines in
 * the view's lifecycle scope. onDestroy closes the plugin's messenger session. handleUrl claims
 * links to this conversation while the screen is resumed.
 */
package de.talrato.profis.partner.plugin.events.features.messenger

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.databinding.EventsFragmentMessengerBinding
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppServices
import unnamed.ChatClient
import unnamed.CloseMessengerAction
import unnamed.ControlEvent
import unnamed.ConversationActionsViewModel
import unnamed.CorePluginMessages
import unnamed.DependencyHolder
import unnamed.EventsDebug
import unnamed.EventsLogger
import unnamed.FavoriteMenu.FavoriteMenuContent
import unnamed.FragmentArgumentDelegate
import unnamed.FragmentSupplier
import unnamed.LoggerHolder
import unnamed.MessageChannel
import unnamed.ButtonScope as MenuScope // the toolbar's content scope (TopNavigationConfig.customContent), not Compose's internal ContextMenuScope
import unnamed.MessengerClientFactory
import unnamed.MessengerConfigureAction
import unnamed.MessengerFragmentCollector
import unnamed.MessengerFragmentCollector3
import unnamed.MessengerPollingSuspend
import unnamed.MessengerPollingSuspendX
import unnamed.MessengerScreenConfigurer2
import unnamed.MessengerViewModelFactoryProducer
import unnamed.configure
import unnamed.ResourceUtilsKt2
import unnamed.TagLogger
import unnamed.ViewModelFactory
import unnamed.AnalyticsTracker
import unnamed.navigateOnCancel

internal class MessengerFragment :
    C24ViewBindingFragment<EventsFragmentMessengerBinding>() {

    /**
     * Set by newInstance and read in onCreate and handleUrl; it is null when no argument was
     * stored.
     */
    private var conversationId by FragmentArgumentDelegate<String?>(null)

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, EventsFragmentMessengerBinding> =
        EventsFragmentMessengerBinding::inflate

    /**
     * These fields are filled in onAttach. If injection is skipped there, reading any of these
     * lateinit fields throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chatClient: DependencyHolder<ChatClient>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var navigator: FragmentSupplier

    @Inject
    lateinit var pluginServiceProvider: AppServices

    /**
     * Returned unchanged by the message property.
     */
    internal val pluginName: String = "plugin.events"

    /** The events remote config's upload limits, in the form the messenger configuration reads them (MessengerConfigureAction). */
    internal val remoteConfigRepository: MessengerRemoteConfig
        get() = MessengerRemoteConfig(EventsPlugin.services.remoteConfigService.remoteConfigRepository.getCurrentSettings().uploadConfiguration)

    /**
     * The outer getter builds a new wrapper on each access from the settings current at that
     * moment. Each read of currentSettings copies the two MB values into a new UploadLimits, for
     * example 10 for documents and 5 for images.
     */
    internal class MessengerRemoteConfig(private val uploadConfiguration: unnamed.UploadConfig) {
        val currentSettings: Settings get() = Settings(UploadLimits(uploadConfiguration.maxUploadFileSizeDocumentsInMb, uploadConfiguration.maxUploadFileSizeImagesInMb))

        class Settings(val uploadLimits: UploadLimits)

        /** [title]: the documents' upload limit in MB; [maxImagesMb]: the images' one. */
        class UploadLimits(val title: Float, val maxImagesMb: Float)
    }

    /** The native messenger's control channel, handed over by its configuration (MessengerStateSetter2); null until then. */
    internal var messageSource: MessageChannel<ControlEvent>? = null

    /**
     * The owner producer returns this fragment, so the view model lives as long as this fragment
     * and not its activity.
     */
    val viewModel by viewModels<ConversationActionsViewModel>(
        ownerProducer = { this },
        factoryProducer = MessengerViewModelFactoryProducer(this),
    )

    override fun onAttach(context: Context) {
        val plugin = EventsPlugin.eventsPlugin
        // A missing plugin does not stop the attach. The message is logged only when events
        // debugging is enabled.
        if (plugin == null) {
            val message = "EventsPlugin[inject] eventsPlugin not available - dagger injection for " +
                MessengerFragment::class.java.canonicalName + " failed"
            if (EventsDebug.enabled) {
                TagLogger.log("[Events] ", message)
            }
        } else {
            // This runs before super.onAttach, so the fields are already set when the base class's
            // attach code runs.
            plugin.dispatchingAndroidInjector.inject(this@MessengerFragment)
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureScreen(configureAction = MessengerScreenConfigurer2(this))

        val id = conversationId
        // A null, empty or whitespace-only id takes the error path.
        if (!id.isNullOrBlank()) {
            viewModel.conversationId = id
        } else {
            // Without a conversation the screen shows an error and is left.
            viewModel.conversationId = "INVALID"
            CorePluginMessages.showText(
                ResourceUtilsKt2.getStringRes(2131952465),
            )
            // The view model still gets a placeholder id first, so it never holds a null
            // conversation while the screen is being left.
            navigateOnCancel(CloseMessengerAction(this))
        }
    }

    companion object Factory {
        /** Read by LazyViewModelMapper. */
        const val FACTORY = 0

        /**
         * For example, newInstance("abc") returns a fragment whose conversationId is "abc".
         * onCreate then hands that id to the view model.
         */
        fun newInstance(conversationId: String): MessengerFragment {
            return MessengerFragment().apply {
                this.conversationId = conversationId
            }
        }

        /**
         * The returned lambda reads uiState.value each time it runs, so the favorite menu reflects
         * the state at that moment.
         */
        fun toolbarActions(fragment: MessengerFragment): @Composable MenuScope.() -> Unit = {
            FavoriteMenuContent(fragment.viewModel.uiState.value)
        }
    }

    override fun onDestroy() {
        // MessengerWebFragment closes the same session when it is destroyed.
        EventsPlugin.requirePlugin().messengerSession.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // first() throws NoSuchElementException if the layout holds no NativeMessengerFragment
        // child. The inflated binding must therefore already contain it when this runs.
        val messengerFragment = childFragmentManager.fragments
            .filterIsInstance<NativeMessengerFragment>()
            .first()
        // A new logger is installed on every view creation: verbose in debug environments and
        // silent otherwise.
        val logger = when (pluginServiceProvider.environment.isDebug()) {
            true -> EventsLogger(level = LoggerHolder.LogLevel.VERBOSE)
            false -> EventsLogger(level = LoggerHolder.LogLevel.SILENT)
        }
        LoggerHolder.setLogger(logger)
        // The client factory runs only when the configuration first reads this Lazy, and the same
        // instance is reused after that.
        val messengerScreenConfig = lazy(MessengerClientFactory(this))
        messengerFragment.configure(
            MessengerConfigureAction(
                this,
                messengerScreenConfig,
            ),
        )

        // All four coroutines use the view's lifecycle scope, so they are cancelled when the view
        // is destroyed, even if the fragment stays.
        viewLifecycleOwner.lifecycleScope.launch(
            block = MessengerFragmentCollector3(this, null),
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = MessengerPollingSuspend(this, null),
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = MessengerPollingSuspendX(this, null),
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = MessengerFragmentCollector(this, null),
        )
    }

    override val message: String get() {
        return pluginName
    }
    override fun handleUrl(url: String): Boolean {
        val last = Uri.parse(url)
            .pathSegments.lastOrNull()
        return last == conversationId && lifecycle.currentState >= Lifecycle.State.RESUMED
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This refreshes on every focus change, both gaining and losing focus.
        viewModel.refresh()
    }

    /** Shows a message the view model emits as a snackbar. */
    fun showMessage(message: unnamed.MessengerMessage) = unnamed.Snackbars.showMessage(message.text)

    /**
     * Handles the native messenger's events while [flow] emits (ActionHandler3 runs it in the view's
     * lifecycle scope), as the mover's MessengerActionCollector does: a link opens through the plugin's
     * navigator, a non-empty PDF url opens in the PDF viewer, and a snackbar event shows its text (info
     * as a notice, warning or error as a text). Other events are ignored.
     */
    suspend fun collectNativeMessengerEvents(flow: kotlinx.coroutines.flow.Flow<de.talrato.profis.nativemessenger.NativeEvent>) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect { event ->
            when (event) {
                is de.talrato.profis.nativemessenger.NativeEvent.UrlClickEvent ->
                    EventsPlugin.component().navigator.openLink(event.url)
                is de.talrato.profis.nativemessenger.NativeEvent.PdfClickEvent ->
                    if (event.url.isNotEmpty()) {
                        // requireContext throws if the fragment is no longer attached when the
                        // event arrives.
                        de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity.PdfOpener.openPdf(Uri.parse(event.url), requireContext())
                    }
                is de.talrato.profis.nativemessenger.NativeEvent.SnackbarEvent -> when (event.level) {
                    de.talrato.profis.nativemessenger.SnackbarLevel.InfoLevel -> CorePluginMessages.showNotice(event.message)
                    de.talrato.profis.nativemessenger.SnackbarLevel.WarningLevel,
                    de.talrato.profis.nativemessenger.SnackbarLevel.ErrorLevel -> CorePluginMessages.showText(event.message)
                    else -> Unit
                }
                else -> Unit
            }
        }
    }
}
