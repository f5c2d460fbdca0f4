/*
 * Downloads a file while a progress dialog is shown, then routes the result by file type. launch
 * first waits on the plugin web fragment's resume, then shows the dialog only when an activity is
 * found, is resumed and hosts no dialog of this kind. It then stores the dialog on the fragment so
 * the progress and success branches can reach it later. Each download result either updates the
 * dialog, hands a content URI of the file to the image viewer or the file handler, or logs the
 * error. Both success and error end by cancelling the fragment's download job.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment
import de.talrato.profis.partner.pluginapi.image.ImageViewerFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads the file at [url] and displays a [LoadingFilesDialogFragment] while downloading. Afterwards it either
 * opens an image viewer, passes the file on to [CorePluginServices.fileHandler] or shows a message, depending on
 * the downloaded file.
 */
class LoadingDialogLauncher(
    private val pluginWebFragment: PluginWebFragment,
    private val url: String,
) {
    suspend fun launch() {
        pluginWebFragment.lifecycle.awaitResume()

        val dialog = LoadingFilesDialogFragment().apply {
            displayedText = getStringRes(R.string.image_preview_loading_dialog)
            cancellable = isCancelable
        }

        // Only show the dialog if no loading dialog is shown yet and the activity is resumed.
        findNgActivity()?.takeIf { ngBridgeActivity ->
            val ngOrContentFragmentChildDialogs = runCatching {
                // A failure anywhere in this lookup is caught, so it only prevents showing the
                // dialog and does not abort the download.
                val ngOrContentFragment = getContentFragment(ngBridgeActivity)
                val childFragments = ngOrContentFragment?.childFragmentManager?.fragments.orEmpty()
                val ngDirectlyHostedFragments = ngBridgeActivity.supportFragmentManager.fragments
                childFragments + ngDirectlyHostedFragments
            }

            // The dialog is shown only if the lookup succeeded, neither the content fragment's
            // children nor the activity's own fragments already contain a loading dialog, and the
            // activity is at least resumed.
            ngOrContentFragmentChildDialogs.isSuccess && ngOrContentFragmentChildDialogs.getOrNull()?.none { it is LoadingFilesDialogFragment } == true &&
                ngBridgeActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }?.let { ngBridgeActivity ->
            val fragmentManager = getContentFragment(ngBridgeActivity)?.childFragmentManager ?: ngBridgeActivity.supportFragmentManager
            // The dialog goes to the content fragment's child manager when that fragment exists,
            // otherwise to the activity, which matches the two places searched above; the
            // canonical class name serves as the tag.
            dialog.show(fragmentManager, LoadingFilesDialogFragment::class.java.canonicalName)
        }

        // The dialog is stored even when it was not shown, so later progress updates and the
        // dismiss call go through this reference; the image branch clears it again.
        pluginWebFragment.loadingFilesDialog = dialog

        val downloadResultFlow = PortalDownloader.downloadFile(url, null)
        downloadResultFlow.collectWith { downloadResult ->
            when (downloadResult) {
                is DownloadResult.Progress -> withContext(Dispatchers.Main) {
                    // The dialog is only touched on the main dispatcher; a null reference skips
                    // the update.
                    pluginWebFragment.loadingFilesDialog?.setProgress(downloadResult.progress)
                }

                is DownloadResult.Success -> {
                    // A file URI is turned into a content URI through the app's FileProvider, with
                    // authority packageName + ".fileprovider"; without an application context the
                    // raw file URI is kept.
                    val fileToDisplay = Uri.fromFile(downloadResult.file).let { uri ->
                        if (uri.scheme == ContentResolver.SCHEME_FILE) {
                            val context = ApplicationHolder.getApplication()
                            if (context != null) {
                                FileProvider.getUriForFile(
                                    context,
                                    context.packageName + ".fileprovider",
                                    File(requireNotNull(uri.path)),
                                )
                            } else {
                                uri
                            }
                        } else {
                            uri
                        }
                    }

                    Log2.logInfo("[downloadFile] success $url to $fileToDisplay")

                    // The URI string is matched below by substring, so an extension anywhere in it
                    // selects a branch, not only at the end, and earlier branches win when several
                    // match.
                    val hodgepodge = fileToDisplay.toString()

                    if (isSupportedFileType(fileToDisplay)) {
                        // For image types, the dialog is closed and the shared reference cleared
                        // before the viewer fragment is shown.
                        pluginWebFragment.loadingFilesDialog?.dismiss()
                        pluginWebFragment.loadingFilesDialog = null
                        val fragmentTransactions = corePluginServices().fragmentTransactions
                        val imageViewerFragment = ImageViewerFragment().apply {
                            imageUri = fileToDisplay
                        }
                        fragmentTransactions.showFragment(imageViewerFragment)
                    } else {
                        when {
                            hodgepodge.contains(FileType.CSV.extension) -> {
                                corePluginServices().fileHandler.openCsv(fileToDisplay)
                            }

                            hodgepodge.contains(FileType.XLS.extension) -> {
                                corePluginServices().fileHandler.openSpreadsheet(fileToDisplay)
                            }

                            hodgepodge.contains(FileType.XLSX.extension) -> {
                                corePluginServices().fileHandler.openSpreadsheet(fileToDisplay)
                            }

                            hodgepodge.contains(FileType.PDF.extension) -> {
                                corePluginServices().fileHandler.openPdf(fileToDisplay)
                            }

                            else -> {
                                val uiEventListener = corePluginServices().uiEventListener
                                // Resources come from the current activity when there is one,
                                // otherwise from the application; if neither exists,
                                // requireNotNull throws.
                                val context = ActivityTracker.getCurrentActivity()
                                    ?: requireNotNull(ApplicationHolder.getApplication())
                                // The file URI is formatted into the disclaimer string, which is
                                // handed to the UI event listener as a navigation message.
                                val message = context.resources.getString(R.string.open_new_app_disclaimer, fileToDisplay)
                                uiEventListener.onNavigate(message)
                            }
                        }
                    }

                    // The success path ends by cancelling the download job kept on the fragment,
                    // just as the error path does.
                    pluginWebFragment.downloadJob?.cancel()
                }

                is DownloadResult.Error -> {
                    Log2.logWarningWithThrowable(
                        message = "[downloadFile] downloading file failed:",
                        throwable = downloadResult.exception,
                    )
                    pluginWebFragment.downloadJob?.cancel()
                }
            }
        }
    }

    /**
     * This throws if no application is registered, and the casts fail if the application does not
     * provide core plugin services of this type.
     */
    private fun corePluginServices(): CorePluginServices =
        (requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
            .corePluginServices as CorePluginServices
}
