/*
 * Hosts the quote itemization screen for the pair id taken from the arguments. onCreate loads that
 * pair and starts a quote draft when the screen URI carries a completed_profile_infos parameter;
 * without a non-empty id it finishes instead. Every resume except the first refreshes the quote
 * from the network, and every resume starts statistics polling. The content shows MainContent
 * during the first quote load and the attachments screen otherwise; the add button there prepares
 * a temporary photo URI and opens the file chooser.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApplicationHolder
import unnamed.AttachmentsComposables.AttachmentsScreen
import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.CraftsmenFileStore
import unnamed.CraftsmenLogger
import unnamed.CraftsmenViewModelFactory
import unnamed.createTempFile
import unnamed.FileChooserContract
import unnamed.FileExtension
import unnamed.FileUriUtils
import unnamed.MainContent
import unnamed.MimeType
import unnamed.QuoteItemizationViewModel
import unnamed.ScreenConfigurer
import unnamed.finish
import unnamed.navigateOnSuccess

class QuoteItemizationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory
    internal val viewModel: QuoteItemizationViewModel by viewModels { QuoteItemizationViewModel.Companion.Factory(viewModelFactory) }

    internal var pairPublicId: String? by BundleArgumentProperty(null)

    /**
     * Lets onResume skip the refresh that directly follows onCreate; it is a plain field, so a
     * recreated fragment starts at true again.
     */
    private var isFirstResume = true

    /**
     * Launches the file chooser for new quote attachments.
     */
    private val attachmentLauncher: ActivityResultLauncher<FileChooserContract.Config> =
        registerForActivityResult(FileChooserContract()) { result -> viewModel.onAttachmentsPicked(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureScreen(ScreenConfigurer())

        // An empty id is treated like a missing one and takes the run branch below.
        pairPublicId
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                viewModel.loadPair(it)

                // Only the parameter's name is checked, so it matches with any value, even an
                // empty one; a null configuration or URI makes the comparison false.
                if (navigationConfiguration?.screenUri?.toUri()?.getQueryParameterNames()
                        ?.contains("completed_profile_infos") == true
                ) {
                    // Launched in lifecycleScope, so it is cancelled with the fragment, unlike the
                    // draft started on back press.
                    lifecycleScope.launch {
                        viewModel.createQuoteDraft()
                    }
                }
            }
            ?: run {
                if (BuildFlags.DEBUG) {
                    CraftsmenLogger.log("[craftsmen][QuoteItemizationFragment] No pair uuid passed to fragment, closing fragment - leading user back to inbox")
                }
                navigateOnSuccess(this::finish)
            }
    }

    override fun onResume() {
        super.onResume()
        // For example, on returning from the file chooser the quote is fetched again, but not on
        // the first resume after onCreate.
        if (!isFirstResume) {
            viewModel.refreshQuote(fetchingFromNetwork = true)
        }
        isFirstResume = false
        viewModel.startStatisticsPolling()
    }

    override fun onBackPressed(): Boolean {
        // runs in the plugin scope, so it is not cancelled together with the fragment
        CraftsmenPlugin.instance.scope.launch {
            viewModel.createQuoteDraft()
        }
        return false
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            ComposeSurface(false) {
                content()
            }
        }
    }

    override fun run() {
        viewModel.refreshQuote(fetchingFromNetwork = true)
    }

    /** The screen content, as [QuoteItemizationContent] renders it. */
    @Composable
    internal fun Content() = content()

    @Composable
    private fun content() {
        // MainContent appears only while loading with no cached quote; a refresh of an existing
        // quote keeps the attachments screen visible.
        if (viewModel.quoteState.isLoading.value && viewModel.quotingRepository.quote.value == null) {
            MainContent()
        } else {
            AttachmentsScreen(
                state = viewModel.quoteState,
                onAddAttachmentClick = ::onAddAttachmentClick,
            )
        }
    }

    private fun onAddAttachmentClick() {
        val application = ApplicationHolder.getApplication()

        // The URI is null when there is no application, no pair id, or no temp file. The chooser
        // still opens in that case, and a failed directory lookup passes a null directory.
        val uri = application?.let { app ->
            pairPublicId?.let { publicId ->
                val directory = CraftsmenFileStore.getGroupDirectory(publicId).getOrNull()
                CraftsmenFileStore.createTempFile(
                    fileName = "Foto_",
                    fileExtension = FileExtension.JPG.fileSuffix,
                    directory = directory,
                )?.let { tempFile ->
                    FileUriUtils.getFileUri(
                        context = app,
                        file = tempFile,
                    )
                }
            }
        }
        // Accepts several files at once, of any listed image type or PDF.
        attachmentLauncher.launch(
            FileChooserContract.Config(
                uri = uri,
                allowMultipleFiles = true,
                mimeTypes = MimeType.Companion.IMAGE_TYPES.map { it.mimeTypeTag } + MimeType.PDF.mimeTypeTag
            )
        )
    }
}
