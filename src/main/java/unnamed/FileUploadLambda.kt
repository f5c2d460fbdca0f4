/*
 * Copies and resizes picked files while a progress dialog may show. It hands the results to the
 * pending file chooser callback, reports files that failed to copy and then clears the cache.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import kotlinx.coroutines.withContext

@Suppress("Deprecation")
internal suspend fun PluginWebFragment.uploadFiles(copyFileInfo: List<Uri>) {
    val loadingFilesDialog = LoadingFilesDialogFragment().apply {
        displayedText = StringResources.getStringRes(
            if (copyFileInfo.size > 1) R.string.loading_files_dialog_many_title
            else R.string.loading_files_dialog_one_title
        )
        // The dialog takes this fragment's own cancelable setting.
        cancellable = isCancelable
    }

    // the dialog is only shown while an activity is available
    val activity = ActivityProvider.currentBaseActivity()
    if (activity != null) {
        // we check if the dialog has already been added to a fragment manager
        // so that it is not shown twice
        val isAlreadyShown = runCatching {
            val contentFragment = FragmentFinder.getContentFragment(activity)
            val contentManagerFragments = contentFragment?.childFragmentManager?.fragments ?: emptyList()
            val activityManagerFragments = activity.supportFragmentManager.fragments
            (contentManagerFragments + activityManagerFragments).any { it is LoadingFilesDialogFragment }
        }
        // Shown only when the lookup succeeded and found no loading dialog, so a failed lookup
        // skips showing.
        if (isAlreadyShown.exceptionOrNull() == null && isAlreadyShown.getOrNull() == false) {
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // The content fragment's child manager is preferred, with the activity's manager
                // as fallback.
                val fragmentManager = FragmentFinder.getContentFragment(activity)?.childFragmentManager
                    ?: activity.supportFragmentManager
                loadingFilesDialog.show(fragmentManager, LoadingFilesDialogFragment::class.java.canonicalName)
            }
        }
    }

    // Progress values are clamped to 0..1 before reaching the dialog.
    val files = ImageResizer.copyAndResizeFiles(
        context = requireContext(),
        dataList = copyFileInfo,
        progress = { loadingFilesDialog.setProgress(it.boundToRange())}
    )

    // Called even when the dialog was never shown.
    hideLoadingDialog(loadingFilesDialog)

    val callback = filePathCallback
    // An empty result is reported to the callback as null.
    if (files.isNotEmpty()) {
        callback?.onReceiveValue(files.toTypedArray())
    } else {
        callback?.onReceiveValue(null)
    }
    // Cleared so the same callback is not answered twice.
    filePathCallback = null

    // Example: 4 picked and 3 copied logs 1 failed file and shows a message.
    if (copyFileInfo.size != files.size) {
        Logger.logWarning(
            "[PluginWebFragment] ${copyFileInfo.size - files.size} files couldn't copy to cache directory for upload."
        )

        CorePluginMessages.showText(
            StringResources.getStringRes(R.string.could_not_save_files_for_upload)
        )
    }

    // The cache is cleared on the IO dispatcher after the results are handed over.
    withContext(IODispatcher) {
        ImageResizer.clearCacheDirectory(requireContext())
    }
}

/** A progress fraction kept within 0..1 for the dialog. */
private fun Float.boundToRange(): Float = coerceIn(0f, 1f)
