/*
 * Turns the messenger view model's interactions into UI work on its fragment while that fragment
 * is at least started. collect suspends inside repeatOnLifecycle, which starts collection each
 * time the fragment reaches STARTED and cancels it when the fragment drops below. A close action
 * reports the content height as an event, and back restarts the initial call. PDF and image
 * actions open dialog fragments filled from the view model's configuration. A PDF is opened from
 * disk, downloaded behind a progress dialog, or answered with a snackbar.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.nativemessenger.NativeAction
import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessengerStartedCollector(
    private val fragment: NativeMessengerFragment
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Inside this block, messengerInteractions, contentHeight, awaitContentHeight and
            // events resolve on the fragment's view model.
            with(fragment.viewModel) {
                // collectLatest cancels the handling of an interaction when a newer one arrives.
                messengerInteractions().collectLatest {
                    Logger.info { "onMessengerInteraction ${it::class.simpleName}" }
                    when (it) {
                        is NativeAction.CloseAction -> {
                            // Launching in lifecycleScope keeps the height report from being
                            // cancelled by a newer interaction or by the fragment leaving STARTED.
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                fragment.withLifecycleState(Lifecycle.State.RESUMED) {
                                    // A value of -1 means no height is known yet, so the code
                                    // waits for one first. Any other value is sent as it stands.
                                    if (contentHeight.value == -1) awaitContentHeight()
                                    // contentHeight.value is read only after this 5 ms pause on
                                    // the main dispatcher.
                                    withContext(Dispatchers.Main) { delay(5) }
                                    events.emit(NativeMessengerHeightEvent(contentHeight.value))
                                }
                            }
                        }
                        is NativeAction.NavigateBackAction -> fragment.viewModel.startInitialCall(RefreshInstructions(true, false), fragment::updateMenuItems)
                        is NativeAction.OpenPdfGalleryAction -> with(fragment) {
                            // Plugin, conversation and header settings come from the configuration
                            // and the message id from the action. Function references let the
                            // gallery load a single message flow and report item clicks.
                            val pluginIdentifier = viewModel.configuration.pluginIdentifier
                            val conversationId = viewModel.configuration.conversationId
                            val attachmentRequestHeaders = viewModel.configuration.attachmentRequestHeaders
                            val messageItemFlowProvider = viewModel::getSingleMessageFlow
                            val onItemClick = viewModel::sendInternalInteractionEvent
                            val messageId = it.messageId
                            val galleryFragment = PdfGalleryFragment()
                            galleryFragment.pluginIdentifier = pluginIdentifier
                            galleryFragment.conversationId = conversationId
                            galleryFragment.messageId = messageId
                            galleryFragment.attachmentRequestHeaders = attachmentRequestHeaders
                            galleryFragment.messageItemFlowProvider = messageItemFlowProvider
                            galleryFragment.onItemClick = onItemClick
                            val tag = PdfGalleryFragment.Companion::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
                            galleryFragment.show(childFragmentManager, tag)
                        }
                        is NativeAction.OpenPdfAction -> with(fragment) {
                            val appContext = requireContext().applicationContext
                            // The local path comes from the attachment together with the plugin
                            // identifier and conversation id. Whether that file exists picks one
                            // of the three branches below.
                            val pdfFile = it.file.getDownloadFile(appContext, viewModel.configuration.pluginIdentifier, viewModel.configuration.conversationId)
                            val isDownloaded = pdfFile.exists()
                            Logger.verbose { "[onOpenPdf] fileExists =  $isDownloaded" }

                            if (isDownloaded) { // Downloaded PDF
                                // The file that is already on disk is passed on in a PdfClickEvent
                                // as a file URI string.
                                val fileUri = Uri.fromFile(pdfFile).toString()
                                viewModel.handleEvent(NativeEvent.PdfClickEvent(fileUri))
                            } else if (viewModel.canUpload.value) { // Not downloaded and connected
                                // Cancel deletes whatever is at the target path, while dismiss
                                // cancels the view model's pending job.
                                val onCancel: () -> Unit = { pdfFile.delete() }
                                val onDismiss = { viewModel.cancelPendingJob() }
                                val dialog = DownloadDialogFragment()
                                dialog.onDismissCallback = onDismiss
                                dialog.onCancelCallback = onCancel
                                val tag = DownloadDialogFragment::class.java.canonicalName
                                dialog.show(childFragmentManager, tag)

                                val applicationContext = requireContext().applicationContext
                                // Progress, failure and success of the download go to methods of
                                // the dialog shown above.
                                val onProgressUpdate: (Int) -> Unit = dialog::onProgressUpdate
                                val onError = dialog::onFail
                                val onSuccess = dialog::openDownloadedFile
                                viewModel.startPdfDownload(
                                    context = applicationContext,
                                    model = it.file,
                                    updateProgress = onProgressUpdate,
                                    onError = onError,
                                    onSuccess = onSuccess,
                                )
                            } else { // Not downloaded and not connected
                                // This branch runs only when the file is missing and canUpload is
                                // false. The German text asks the user to check their internet
                                // connection and is sent as a snackbar event.
                                val error = "Bitte überprüfen Sie Ihre Internetverbindung"
                                viewModel.handleEvent(NativeEvent.SnackbarEvent(error))
                            }
                        }
                        is NativeAction.OpenHorizontalImageGalleryAction -> with(fragment) {
                            // The horizontal gallery takes the image items and scroll position
                            // from the action, and the image loader and request headers from the
                            // configuration.
                            val pluginIdentifier = viewModel.configuration.pluginIdentifier
                            val conversationId = viewModel.configuration.conversationId
                            val attachmentRequestHeaders = viewModel.configuration.attachmentRequestHeaders
                            val imageLoader = viewModel.configuration.imageLoader
                            val galleryFragment = HorizontalGalleryFragment()
                            galleryFragment.pluginIdentifier = pluginIdentifier
                            galleryFragment.conversationId = conversationId
                            galleryFragment.images = it.imageItems
                            galleryFragment.scrollPosition = it.scrollPosition
                            galleryFragment.imageLoader = imageLoader
                            galleryFragment.attachmentRequestHeaders = attachmentRequestHeaders
                            val tag = ImageBannerFragment.Companion::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
                            galleryFragment.show(childFragmentManager, tag)
                        }
                        is NativeAction.OpenVerticalImageGalleryAction -> with(fragment) {
                            val imageLoader = viewModel.configuration.imageLoader
                            // The banner fragment forwards its events through this lambda to
                            // sendInternalInteractionEvent.
                            val internalInteractionEvent = { event: Any -> viewModel.sendInternalInteractionEvent(event) }
                            val bannerFragment = ImageBannerFragment()
                            bannerFragment.imageItems = it.imageItems
                            bannerFragment.imageLoader = imageLoader
                            bannerFragment.scrollPosition = it.scrollPosition
                            bannerFragment.internalInteractionEvent = internalInteractionEvent
                            val tag = ImageBannerFragment.Companion::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
                            bannerFragment.show(childFragmentManager, tag)
                        }
                        is NativeEvent.KeyboardVisibilityChangedEvent -> Unit
                        // The view model's interactions are NativeActions only (sendInteraction).
                        else -> Unit
                    }
                }
            }
        }
    }
}
