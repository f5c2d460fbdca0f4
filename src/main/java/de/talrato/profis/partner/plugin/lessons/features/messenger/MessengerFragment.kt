package de.talrato.profis.partner.plugin.lessons.features.messenger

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
import coil3.fetch.Fetcher
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.plugin.lessons.databinding.LessonsFragmentMessengerBinding
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import unnamed.AppServices
import unnamed.ButtonScope
import unnamed.ConversationTask
import unnamed.EnvironmentSettingsManager
import unnamed.FallbackAction
import unnamed.FragmentArgumentDelegate
import coil3.ComponentRegistry as ImageLoaderComponents // coil's registry (unnamed.ImageLoaderComponents is its hand copy, which coil's loader builder does not take)
import unnamed.ImageLoaders
import unnamed.ImagePainters
import unnamed.LessonsTree
import unnamed.MessageChannel
import unnamed.MessengerConfigureLambda
import unnamed.MessengerConfigurer
import unnamed.NativeEvent
import unnamed.OkHttpClientFactory
import unnamed.OptPassword
import coil3.Uri as SearchEntry // the data type the network fetcher factory takes (as unnamed/ImageUrlLoader.kt names it)
import unnamed.SpareTireTrigger
import unnamed.TagLogger
import unnamed.TemplateListSheet
import unnamed.ViewModelFactory
import unnamed.configure
import unnamed.factory
import unnamed.getStringRes
import unnamed.navigateOnSuccess
import unnamed.observeMessengerUrls

/** Coil's registry call under the name this file gives it: [factory] fetches the data of [type]. */
private fun <T : Any> ImageLoaderComponents.Builder.addDecoder(factory: Fetcher.Factory<T>, type: KClass<T>) =
    add(factory, type)

/**
 * Display / chat with a given conversation.
 */
internal class MessengerFragment :
    C24ViewBindingFragment<LessonsFragmentMessengerBinding>() {
    @Inject
    lateinit var messengerState: MessageChannel<NativeEvent>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var environmentSettingsManager: EnvironmentSettingsManager

    /** [environmentSettingsManager], the plugin's remote settings, as the messenger configurer reads the upload limits. */
    val remoteConfigRepository: EnvironmentSettingsManager get() = environmentSettingsManager

    @Inject
    lateinit var pluginServiceProvider: AppServices

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LessonsFragmentMessengerBinding
        get() = LessonsFragmentMessengerBinding::inflate

    override val message: String = "plugin.lessons"

    /** [message], the plugin id the messenger is configured with. */
    val pluginName: String get() = message

    private var conversationId: String? by FragmentArgumentDelegate(null)

    val viewModel: ConversationTask by viewModels { viewModelFactory }

    /**
     * Composable content fed by the view model's conversation state.
     */
    internal val content: @Composable ButtonScope.() -> Unit = {
        TemplateListSheet.TemplateListContent(viewModel.conversationState.value)
    }

    /**
     * Start a coroutine to collect events from the Messenger.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A NativeMessengerFragment child must already exist here. first() throws
        // NoSuchElementException if none is found.
        super.onViewCreated(view, savedInstanceState)
        
        // Get the NativeMessengerFragment and set up logger and bridge
        val nativeMessengerFragment = childFragmentManager.fragments
            .filterIsInstance<NativeMessengerFragment>()
            .first()
            
        // Logging is verbose only when the core runtime service is enabled. Otherwise the planted
        // tree stays silent.
        val logger = if (pluginServiceProvider.coreRuntimeService.isEnabled) {
            LessonsTree(OptPassword.LogLevel2.VERBOSE)
        } else {
            LessonsTree(OptPassword.LogLevel2.SILENT)
        }
        
        OptPassword.Companion.plant(logger)
        
        // This loader is derived from the context's shared loader through newBuilder and adds a
        // decoder for SearchEntry. The messenger receives it below.
        val memoryOwner = ImageLoaders.get(requireContext())
            .newBuilder()
            .components(
                ImageLoaderComponents.Builder()
                .addDecoder(factory(OkHttpClientFactory()), SearchEntry::class)
                .build()
            )
            .build()
            
        nativeMessengerFragment.configure(MessengerConfigurer(this, memoryOwner))

        // These collectors run in the view lifecycle scope. They are cancelled when the view is
        // destroyed and launched again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            messengerState.collect { nativeEvent ->
                when (nativeEvent) {
                    is FinishScreenNativeEvent -> requireActivity().finish()
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            messengerState.observeMessengerUrls(viewModel.redirectUrlState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            messengerState.collect { event ->
                when (event) {
                    is UpdateConversationEvent -> {
                        val url = event.url
                        // remove the initialization query parameter
                        val urlFormatted =
                            if (url.contains(LessonsFlowHandler.conversationIdKey)) {
                                // Everything from "<key>=true" onward is dropped, later parameters
                                // included, so "chat/7?a=1&<key>=true&b=2" becomes "chat/7?a=1&".
                                // If the key carries another value, the url passes through
                                // unchanged.
                                url.substringBefore("${LessonsFlowHandler.conversationIdKey}=true")
                            } else {
                                url
                            }
                        navigateTo(MessengerWebFragment::class, "/messenger/$urlFormatted")
                    }
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The conversation loads once per created view. onWindowFocusChanged loads it again on
            // every focus change.
            viewModel.loadConversation()
        }
    }

    /**
     * Start to load into messenger.
     * @param savedInstanceState the saved Instance state bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureScreen(MessengerConfigureLambda(this))

        // A blank id counts as missing. The view model then gets the INVALID sentinel, an error
        // text is shown and the fallback navigation runs.
        val conversationId = conversationId
        if (conversationId.isNullOrBlank()) {
            viewModel.setConversationId(CONVERSATION_ID_INVALID)
            ImagePainters.showText(getStringRes(R.string.lessons_feature_messenger_error_message))
            navigateOnSuccess(FallbackAction(this))
        } else {
            viewModel.setConversationId(conversationId)
        }
    }

    override fun handleUrl(url: String): Boolean {
        val parsedUrl = Uri.parse(url)
        val isResumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        // look for the conversation id as the last path segment of the url
        val conversationId =
            parsedUrl.pathSegments.lastOrNull() == this.conversationId

        // This is true only while resumed and when the url's last path segment equals this
        // conversation id, e.g. ".../messenger/42" with id "42".
        val shouldCloseScreen = isResumed && conversationId
        return shouldCloseScreen
    }

    /**
     * On Window Focus changed update the conversation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        viewModel.loadConversation()
    }

    override fun onAttach(context: Context) {
        val lessonsPlugin = LessonsPlugin.lessonsPlugin
        if (lessonsPlugin != null) {
            // Injection runs before super.onAttach so the injected fields are set before onCreate
            // builds the view model.
            lessonsPlugin.dispatchingAndroidInjector.inject(this)
        } else {
            if (SpareTireTrigger.reduceMotion) {
                TagLogger.warn(
                    "[Lessons] ",
                    "LessonsPlugin[inject] lessonsPlugin not available - " +
                        "dagger injection for ${this::class.java.canonicalName} failed",
                )
            }
        }
        super.onAttach(context)
    }

    /**
     * Opens a new [fragmentClass] web screen on the lessons web page [path] (relative to the current lessons
     * environment's web base url), through the core's fragment transactions on the current stack.
     */
    private fun navigateTo(fragmentClass: KClass<out PluginWebFragment>, path: String) {
        val baseUrl = LessonsPlugin.requirePlugin().lessonsInternalServices.remoteConfigService
            .currentEnvironment().webBaseUrl.trimEnd('/')
        val fragment = fragmentClass.java.getDeclaredConstructor().newInstance()
        fragment.arguments = PluginWebFragment.createArgumentsWithDefaultSource(baseUrl + path, message)
        pluginServiceProvider.transactionSupportService.showFragment(fragment)
    }

    /**
     * What the messenger's API locator (SwitchingSupplier) builds the lessons messenger service from:
     * `network.core` the plugin's services (their serviceFactory) and `network.environment` the lessons remote
     * config (its current() environment's baseUrl is the API base).
     */
    internal fun dependencies(): Dependencies =
        Dependencies(Network(pluginServiceProvider, LessonsPlugin.requirePlugin().lessonsInternalServices.remoteConfigService))

    internal class Dependencies(val network: Network)

    internal class Network(val core: AppServices, val environment: unnamed.RemoteConfigManager)

    companion object {
        private const val CONVERSATION_ID_INVALID = "INVALID"

        /**
         * This sets the id that onCreate reads. A blank id passed here still leads to the error
         * fallback.
         */
        fun newInstance(conversationId: String): MessengerFragment = MessengerFragment().apply {
            this.conversationId = conversationId
        }
    }
}
