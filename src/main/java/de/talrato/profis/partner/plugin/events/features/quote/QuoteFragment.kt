/*
 * Runs the quote screen. onCreate reads the pairId argument and either passes it to the view model
 * or, when it is blank, shows a message and navigates away. Each onStart reloads the quote. The
 * Compose content draws the attachments section from the view model's uiState and the remote
 * configuration. A coroutine collects the view model's eventChannel while the view is resumed and
 * turns its events into navigation, the file picker or a reservation extension, while isActive can
 * show the exit dialog instead of leaving.
 */
package de.talrato.profis.partner.plugin.events.features.quote

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.R
import de.talrato.profis.partner.plugin.events.common.base.BaseFragment
import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.QuoteExitDialogFragment
import kotlinx.coroutines.launch
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.DebugLog
import unnamed.ExitDialogCallback
import unnamed.FileChooserContract
import unnamed.FilePickerResultHandler
import unnamed.FragmentValueSupplier
import unnamed.LogSettings
import unnamed.MissingPairIdAction
import unnamed.OpenJobsCallback
import unnamed.PluginServiceProvider
import unnamed.QuoteAttachmentsScreen
import unnamed.QuoteCloseAction
import unnamed.QuoteScreenSetup
import unnamed.QuoteSubmittedAction
import unnamed.QuoteViewModelFactoryProducer
// The events graph injects its EnvironmentResolver here (EventsComponentFactory.QuoteFragmentInjector).
import unnamed.EnvironmentResolver as RemoteConfigService
import unnamed.TimerDialogConfig
import unnamed.WarningLog
import unnamed.localizedString
import unnamed.navigateOnCancel
import unnamed.navigateOnSuccess
import unnamed.showTextMessage

class QuoteFragment : BaseFragment() {

    /**
     * lateinit, so it must be set before onComposeViewCreated or openJobsPage read it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigService: RemoteConfigService

    lateinit var pluginServiceProvider: PluginServiceProvider

    /**
     * Created on first access through the factory producer and scoped to this fragment, so it
     * outlives configuration changes.
     */
    internal val viewModel: QuoteViewModel by viewModels(factoryProducer = QuoteViewModelFactoryProducer(this))

    /** [viewModel], as the file picker's launcher asks for it. */
    @JvmName("viewModelOf")
    internal fun getViewModel(): QuoteViewModel = viewModel

    /**
     * Defaults to null, and onCreate treats null the same as a blank id.
     */
    private var pairId: String? by BundleArgumentProperty(null)

    /**
     * Registered while the fragment is being constructed, because the Activity Result API throws
     * if registration happens after the fragment is created.
     */
    internal val activityLauncher = registerForActivityResult(FileChooserContract(), FilePickerResultHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning null into "" lets one isBlank check cover null, empty and whitespace, so an id
        // of "  " also takes the missing-id path.
        val pairId = pairId ?: ""
        val message = "OnCreate with pairId $pairId"
        if (LogSettings.enabled) {
            DebugLog.debug("[Events] ", message)
        }
        if (pairId.isBlank()) {
            if (LogSettings.enabled) {
                WarningLog.warn("[Events] [QuoteFragment] started without pairId!")
            }
            showTextMessage(localizedString(R.string.result_empty_message))
            // On this path setPairId is never called, so the view model is left without an id.
            navigateOnSuccess(MissingPairIdAction(this, 1))
        } else {
            viewModel.setPairId(pairId)
        }
    }

    override fun onDestroy() {
        // The events scope is unregistered before super.onDestroy runs.
        EventsPlugin.configuration.scopeRegistry.unregisterScope()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the quote is fetched again each time the
        // fragment becomes visible.
        viewModel.reloadQuote()
    }

    // Shows the exit dialog instead of leaving directly while the quote is in progress.
    override fun isActive(): Boolean {
        // Returns true only when hasChanges is set and the dialog was shown, and false otherwise.
        var isTimerActive = false
        if (viewModel.exitDialogState.hasChanges.value) {
            val isProcessing = viewModel.exitDialogState.isProcessing.value
            // isProcessing is read once here, so the dialog gets its value at this moment and is
            // not updated later.
            QuoteExitDialogFragment.show(TimerDialogConfig(isProcessing, viewModel.exitDialogState.timerConfig, ExitDialogCallback(this)))
            isTimerActive = true
        }
        return isTimerActive
    }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        configureScreen(QuoteScreenSetup())
        composeView.setContent {
            ComposeSurface(false) {
                val itemsToAttach = viewModel.uiState
                // Keyed on the fragment, so recompositions reuse the same callback instead of
                // building a new one.
                val goToJobs = remember(this@QuoteFragment) {
                    OpenJobsCallback(1, this@QuoteFragment)
                }
                // The remote configuration values are read again whenever this block recomposes.
                QuoteAttachmentsScreen.attachmentsSection(
                    attachmentsTitle = null,
                    items = itemsToAttach,
                    onOpenJobs = goToJobs,
                    attachPatternData = remoteConfigService.remoteConfig.orderConfiguration.quotes.attachmentTypes,
                    isUploading = remoteConfigService.remoteConfig.orderConfiguration.quotes.isRequired,
                    onRemoveAttachment = remoteConfigService.remoteConfig.orderConfiguration.quotes.removeErrorFile
                )
            }
        }

        // Uses the view's lifecycle, and repeatOnLifecycle cancels collection when the fragment
        // pauses and starts it again on resume.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only OpenJobs, Refresh, Close, AddQuoteDocument and ExtendQuoteReservation are
                // handled, and every other state falls to else. ExtendQuoteReservation does
                // nothing when reservationExpiry is null.
                viewModel.eventChannel.collect { quoteState ->
                    when (quoteState) {
                        is QuoteUiState.OpenJobs -> openJobsPage()
                        is QuoteUiState.Refresh -> {
                            navigateOnCancel(QuoteSubmittedAction(this@QuoteFragment))
                        }

                        is QuoteUiState.Close -> {
                            navigateOnCancel(QuoteCloseAction(1, this@QuoteFragment))
                        }

                        // "Select" (the quote's documents): the file picker.
                        is QuoteUiState.AddQuoteDocument -> FragmentValueSupplier(1, this@QuoteFragment).invoke()

                        // 15 s before the reservation runs out: extended shortly before its expiry.
                        is QuoteUiState.ExtendQuoteReservation -> viewModel.reservationExpiry?.let { expiry ->
                            viewModel.onAction { ReservationExtender(expiry, viewModel).extend() }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * trimEnd removes every trailing slash from baseUrl, so a base ending in "//" still joins the
     * path with exactly one slash. The resulting URL is passed to navigationService.unregister.
     */
    fun openJobsPage() {
        pluginServiceProvider.navigationService.unregister(
            remoteConfigService.getCurrentEnvironment().baseUrl.trimEnd('/') + "/sp/native/stack/jobs"
        )
    }

    companion object {
        /**
         * Stores pairId through the bundle-backed property so that onCreate can read it back.
         */
        fun newInstance(pairId: String): QuoteFragment = QuoteFragment().apply {
            this.pairId = pairId
        }
    }
}
