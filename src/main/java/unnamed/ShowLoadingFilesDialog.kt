/*
 * Shows a loading-files dialog, then moves its progress in one-second steps. The dialog is shown
 * only when an activity is found, no LoadingFilesDialogFragment is already attached and the
 * activity is at least RESUMED. The progress steps and onStart run in every case, even when the
 * dialog was not shown.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment
import kotlinx.coroutines.delay

suspend fun showLoadingFilesDialog() {
    val loadingFilesDialogFragment = LoadingFilesDialogFragment().apply {
        displayedText = "Hier kommt der Text"
        // Inside apply, isCancelable refers to the new fragment's own property.
        cancellable = isCancelable
    }
    ActivityHelper.findNgActivity()?.run {

        // If the fragment lookup throws, getOrNull gives null rather than false, so the dialog is
        // not shown.
        if (runCatching {
                // Checks the content fragment's child fragments and the activity's own fragments.
                val fragmentManager = getContentFragment()?.childFragmentManager?.fragments.orEmpty() + supportFragmentManager.fragments
                fragmentManager.any { it is LoadingFilesDialogFragment }
            }.getOrNull() == false) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                loadingFilesDialogFragment.show(
                    getContentFragment()?.childFragmentManager ?: supportFragmentManager,
                    LoadingFilesDialogFragment::class.java.canonicalName
                )
            }

        }

    }
    // The whole sequence takes about three seconds: 0.33, then 0.66, then onStart.
    delay(1000)
    loadingFilesDialogFragment.setProgress(0.33f)
    delay(1000)
    loadingFilesDialogFragment.setProgress(0.66f)
    delay(1000)
    loadingFilesDialogFragment.onStart()
}
