/*
 * Embeds the native messenger in this plugin and links it to a view model scoped to the parent
 * fragment, so the parent and this page share one instance. On view creation it sets up the child
 * NativeMessengerFragment and its logging, then starts collectors that turn the view model's
 * channels and flows into NativeEvents on the injected outgoing channel, drive a loading overlay
 * and show texts. Urls go through handleMessengerUrl, which passes them to the core navigator or
 * maps their key to a view model call, a calendar download or the message templates sheet. Every
 * send reads the lateinit channel set in onAttach.
 */
package de.talrato.profis.partner.plugin.mover.features.messenger

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messagetemplates.MessageTemplatesBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.shared.dialogs.LoadingSpinnerOverlayDialogFragment
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BreadcrumbLogger
import unnamed.DownloadResult
import unnamed.InternalPluginFactory
import unnamed.LinkDescription
import unnamed.MessageChannel
import unnamed.send
import unnamed.MessengerBinding
import unnamed.MessengerConfigurator
import unnamed.MessengerViewModel
import de.talrato.profis.nativemessenger.NativeEvent
import unnamed.NgLogger
import unnamed.NgLoggerConfig
import unnamed.PrefillMessageHandler
import unnamed.configure
import unnamed.getContentFragment
import unnamed.getNgActivityOrNull
import unnamed.hideKeyboard
import unnamed.showNotice
import unnamed.showText

class MessengerFragment : C24ViewBindingFragment<MessengerBinding>() {

    /**
     * Set only by the injector in onAttach; if the plugin was null there, reading this throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var nativeMessengerOutgoingEvents: MessageChannel<NativeEvent>

    /**
     * The plugin id passed to InternalPluginFactory in handleMessengerUrl; the pluginId check
     * there compares against the same literal separately, so changing this value alone does not
     * change that check.
     */
    override val message = "plugin.mover"

    /** [message], the plugin id the messenger is configured with. */
    val pluginName: String get() = message
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, MessengerBinding> = MessengerBinding::inflate

    /**
     * One overlay instance kept for the fragment's life; the loading collector shows and dismisses
     * it, guarded by isAdded.
     */
    internal val loadingSpinner: LoadingSpinnerOverlayDialogFragment = LoadingSpinnerOverlayDialogFragment()

    /**
     * The messenger overview's view model (this is its chat page), which holds the pair. Java
     * (MessengerNativeRequestFactory) reads it by its plain getter name.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: MessengerViewModel by viewModels({ requireParentFragment() })

    /**
     * A plain field, not saved in the Bundle, so a recreated fragment skips its first resume
     * again.
     */
    private var skipInitialResume = true

    override fun onAttach(context: Context) {
        val plugin = MoverPlugin.pluginInstance
        if (plugin == null) {
            BreadcrumbLogger.logWarning("[MoverPlugin][inject] plugin not available - dagger injection for ${MessengerFragment::class.java.canonicalName} failed.")
        } else {
            // Injection runs before super.onAttach so the fields are set before any base class
            // code runs.
            plugin.dispatchInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first resume is skipped, every later resume triggers the view model
        lifecycleScope.launch {
            // The block runs again each time the lifecycle reaches RESUMED. For example, opening
            // the page gives resume 1 (flag cleared), and returning from another screen gives
            // resume 2, which calls launchMarkAsHired.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!skipInitialResume) {
                    viewModel.launchMarkAsHired()
                } else {
                    skipInitialResume = false
                }
            }
        }
    }

    override fun onResume() {
        // Hides the keyboard on every resume, before the base class resumes.
        requireActivity().hideKeyboard()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BreadcrumbLogger.logInfo("Setting up native messenger")
        // first() throws NoSuchElementException unless the layout has already added a
        // NativeMessengerFragment child, so this relies on the binding having created it.
        val nativeMessengerFragment = (childFragmentManager.fragments.filterIsInstance<NativeMessengerFragment>().first())
        val isMessengerEventLoggingEnabledByFeatureToggle = MoverPlugin.apiService.featureToggles.isMessengerEventLoggingEnabledByFeatureToggle()
        // The feature toggle picks VERBOSE or SILENT logging each time a view is created.
        NgLogger.configure(
            NgLoggerConfig(if (isMessengerEventLoggingEnabledByFeatureToggle) NgLogger.LogLevel.VERBOSE else NgLogger.LogLevel.SILENT)
        )
        nativeMessengerFragment.configure(MessengerConfigurator(this))
        BreadcrumbLogger.logInfo("Set up native messenger")

        // Every collector below is cancelled when the view is destroyed, not when the fragment is.
        val scope = viewLifecycleOwner.lifecycleScope

        scope.launch {
            collectViewModelDataEvents()
        }

        scope.launch {
            // consumeEach cancels the channel when this coroutine ends, including when the view
            // scope is cancelled.
            viewModel.loadConversationMessagesChannel
                .consumeEach { urlWithParams ->
                    nativeMessengerOutgoingEvents.send(
                        NativeEvent.LoadConversationEvent(deepLink = urlWithParams)
                    )
                }
        }

        scope.launch {
            // Urls from this channel are sent as the same LoadConversationEvent as conversation
            // loads.
            viewModel.loadUrlChannel
                .consumeEach { urlWithParams ->
                    nativeMessengerOutgoingEvents.send(
                        NativeEvent.LoadConversationEvent(deepLink = urlWithParams)
                    )
                }
        }

        scope.launch {
            // Collection stops below STARTED and restarts from scratch on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getHiredStatusEvents()
                    .collect { event ->
                        nativeMessengerOutgoingEvents.send(event)
                    }
            }
        }

        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getLoading()
                    .collect { isLoading ->
                        if (isLoading.not()) {
                            // The isAdded checks keep show and dismiss from running twice; showing
                            // an already added dialog fragment throws IllegalStateException.
                            if (loadingSpinner.isAdded) loadingSpinner.dismiss()
                        } else {
                            if (!loadingSpinner.isAdded) loadingSpinner.show(childFragmentManager, loadingSpinner::class.java.canonicalName)
                        }
                    }
            }
        }

        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getExternalUrls()
                    .collect { url -> handleMessengerUrl(url) }
            }
        }

        scope.launch {
            // Snackbar texts are collected only while resumed, one level stricter than the other
            // flows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getSnackbarMessages()
                    .collect { text -> text.showText() }
            }
        }

        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getPaymentUrls()
                    .collect { url -> handleMessengerUrl(url) }
            }
        }
    }

    /**
     * Overrides the base behaviour with a no-op.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) = Unit

    // Forwards every url or channel from the view model to the native messenger
    private suspend fun collectViewModelDataEvents() {
        // Each item is sent in its own coroutine on the fragment's lifecycleScope, so the
        // collector does not wait for the send and a pending send is tied to the fragment, not the
        // view.
        viewModel.sendViewModelDataEvents()
            .collect { urlOrChannel ->
                lifecycleScope.launch {
                    nativeMessengerOutgoingEvents.send(
                        NativeEvent.LoadConversationEvent(deepLink = urlOrChannel)
                    )
                }
            }
    }

    /** The view-bound collector of the view model's data events (messengerFragmentCoroutine, as onViewCreated launches it). */
    internal suspend fun awaitViewModelReady() = collectViewModelDataEvents()

    fun handleMessengerUrl(url: String) {
        // The offline check comes first, so offline urls are neither parsed nor navigated; only
        // the notice is shown.
        if (MoverPlugin.apiService.networkStatus.isOnline().not()) {
            BreadcrumbLogger.logInfo("Received url with no internet connection: $url")
            "Keine Internetverbindung".showNotice()
            return
        }
        BreadcrumbLogger.logInfo("Handling messenger url: $url")
        // A null from the factory leaves linkDescription null.
        val linkDescription: LinkDescription? = InternalPluginFactory.createInternalPlugin(MoverPlugin.apiService.navigator, message, url)?.config
        // Also true when linkDescription is null (null differs from the string), so unparsable
        // urls go to the core navigator; past this line linkDescription is non-null.
        if (linkDescription?.pluginId != "plugin.mover") {
            BreadcrumbLogger.logInfo("Received non mover url - dispatching to core")
            MoverPlugin.apiService.navigator.navigate(url)
            return
        }
        // Each known key maps to exactly one action; unknown keys fall through to the core
        // navigator in the else branch.
        when (linkDescription?.key) {
            "messenger_action_archive" -> {
                viewModel.observeHired()
            }

            "messenger_action_unfavor" -> {
                viewModel.unfavor()
            }

            "messenger_action_favor" -> {
                viewModel.favor()
            }

            "messenger_action_mark_as_hired" -> {
                viewModel.markSeen()
            }

            "messenger_action_undo_mark_as_hired" -> {
                viewModel.archive()
            }

            "post_action" -> {
                viewModel.openUrl(url)
            }

            "messenger_action_unarchive" -> {
                viewModel.syncMessages()
            }

            "enquiry_request_details",
            "pair_insights",
            "webview",
            "sdui_action-bottomsheet",
            "web_payment_request",
            "show_create_appointment_sheet",
            "messenger_action_call_hotline" -> {
                // These keys go to the core navigator with the url unchanged, the same as the else
                // branch.
                MoverPlugin.apiService.navigator.navigate(url)
            }

            "messenger_action_calendar_entry" -> {
                // Only DownloadResult.Success continues; any other result ends silently with no
                // text.
                viewModel.loadUrl(url) { downloadResult ->
                    if (downloadResult is DownloadResult.Success) {
                        // Runs on the fragment's scope, so the upload can continue after the view
                        // is destroyed, until the fragment is destroyed.
                        lifecycleScope.launch {
                            viewModel
                                .uploadFile(downloadResult.file)
                                .let { calendarIntent ->
                                    if (calendarIntent == null) {
                                        "Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut."
                                            .showText()
                                    } else {
                                        // runCatching catches a failed start, for example when no
                                        // activity handles the intent, and shows the same text as
                                        // a null intent.
                                        kotlin.runCatching {
                                            startActivity(calendarIntent)
                                        }
                                            .onFailure { exception ->
                                                BreadcrumbLogger.logInfoWithThrowable(
                                                    msg = "[startCalendarEntryCreation] Starting activity for creating calendar event failed | pushing snackbar | Intent: ${calendarIntent.action}",
                                                    tr = exception
                                                )
                                                "Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut.".showText()
                                            }
                                    }
                                }
                        }
                    }
                }
            }

            "messenger_action_message_templates" -> {
                val messageTemplateBottomSheet = MessageTemplatesBottomSheetFragment()
                // getQueryParameter returns null when the url has no serviceKey, and the sheet
                // gets that null.
                val messageTemplateBottomSheetServiceKey = Uri.parse(url).getQueryParameter("serviceKey")
                messageTemplateBottomSheet.serviceKey = messageTemplateBottomSheetServiceKey
                messageTemplateBottomSheet.templateProvider = PrefillMessageHandler(
                    callback = messageTemplateBottomSheet,
                    fragment = this
                )
                // Without the activity nothing is shown, although the sheet and its provider are
                // already built.
                val ng = getNgActivityOrNull() ?: return
                // Checks the content fragment's children and the activity's fragments together, so
                // a sheet open in either one blocks a second sheet; a throwing check yields a
                // failed result.
                val isAlreadyShown = runCatching {
                    (getContentFragment(ng)?.childFragmentManager?.fragments.orEmpty() +
                        ng.supportFragmentManager.fragments)
                        .any { it is MessageTemplatesBottomSheetFragment }
                }
                // Show the sheet only when the check succeeded, it is not shown yet and the activity is resumed
                if (isAlreadyShown.getOrNull() == false && ng.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Shown in the content fragment's child manager when one exists, otherwise in
                    // the activity's manager. The RESUMED check above avoids committing after
                    // state was saved.
                    messageTemplateBottomSheet.show(
                        getContentFragment(ng)?.childFragmentManager ?: ng.supportFragmentManager,
                        MessageTemplatesBottomSheetFragment::class.java.canonicalName
                    )
                }
            }
            else -> MoverPlugin.apiService.navigator.navigate(url)
        }
    }

    /**
     * Leaves this messenger for the screen below it on the activity's back stack (the previous jobs
     * messenger), as MessengerActionCollector does when the messenger answers 422 (an invalid pair
     * uuid). Runs on the main thread; nothing is popped once the activity saved its state or is gone.
     */
    suspend fun showPreviousMessengerJobFragment() {
        withContext(Dispatchers.Main) {
            val fragmentManager = activity?.supportFragmentManager
            // popBackStack after state was saved throws IllegalStateException, so the call is
            // skipped then; the pop itself is queued, not immediate.
            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                fragmentManager.popBackStack()
            }
        }
    }

    /**
     * Puts a chosen template text into the native messenger's draft (PrefillMessageHandler); the text is not sent.
     */
    class OutgoingEventSender(private val fragment: MessengerFragment, private val prefillMessage: String) {
        suspend operator fun invoke() {
            // Reads the fragment's injected channel, so the fragment must have been injected
            // before this runs.
            fragment.nativeMessengerOutgoingEvents.send(de.talrato.profis.nativemessenger.NativeEvent.TextChanged(prefillMessage))
        }
    }

    /**
     * The calendar entry's creation after a successful download, as the "messenger_action_calendar_entry" callback
     * launches it (MessengerCallbacks): the file is uploaded for a calendar intent, which is started; a null intent
     * or a failed start shows the error text.
     */
    class CalendarEntryCreation(
        private val fragment: MessengerFragment,
        private val result: DownloadResult.Success,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * The scope argument is unused; these steps repeat the inline calendar branch in
         * handleMessengerUrl, so both need the same changes.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            // A null intent and a failed start both end in the same error text.
            val calendarIntent = fragment.viewModel.uploadFile(result.file)
            if (calendarIntent == null) {
                "Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut.".showText()
            } else {
                kotlin.runCatching { fragment.startActivity(calendarIntent) }
                    .onFailure { exception ->
                        BreadcrumbLogger.logInfoWithThrowable(
                            msg = "[startCalendarEntryCreation] Starting activity for creating calendar event failed | pushing snackbar | Intent: ${calendarIntent.action}",
                            tr = exception
                        )
                        "Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut.".showText()
                    }
            }
        }
    }

    /**
     * As a const val, ZERO_VALUE is inlined into its readers at compile time, so a change takes
     * effect only after they are rebuilt.
     */
    companion object {
        /** Read by MessengerMenuClickHandler. */
        const val ZERO_VALUE = 0
    }
}

/** The messenger overview's chat page (page 0), under the name its tab switch compares. */
typealias MessengerChatFragment = MessengerFragment
