/*
 * Handles taps in a two-item dialog list for one URL. Item 0 copies the URL to the clipboard of
 * the currently tracked activity and confirms with a snackbar. Item 1 launches URL dispatch on the
 * application's core-services coroutine scope and finishes the given activity. Any other index
 * does nothing.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class CopyUrlClickListener(
    private val activity: Activity,
    private val url: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is the index of the selected list item
        when (which) {
            0 -> {
                // Nothing happens when no activity is tracked; the snackbar is hosted by the
                // tracked top activity, not the constructor's one.
                ActivityTracker.currentActivity?.let { topActivity ->
                    val clipboard: ClipboardManager? =
                        topActivity.getSystemService(ClipboardManager::class.java)
                    val clip = ClipData.newPlainText("Label", url)
                    clipboard?.setPrimaryClip(clip)
                    // Throws if findContentView returns null.
                    val contentView = requireNotNull(findContentView(topActivity))
                    Snackbar.make(contentView, "URL copied", Snackbar.LENGTH_SHORT).show()
                }
            }

            1 -> {
                ApplicationCallbacks.initializers.let {
                    val coreServicesProvider =
                        requireNotNull(ApplicationHolder.application) as CoreServicesProvider
                    coreServicesProvider.coreServices().coroutineScope.launch(
                        block = { UrlDispatchCoroutine(activity, url).run() }
                    )
                }
                // launch returns at once, so the activity finishes while the dispatch coroutine
                // may still be running.
                activity.finish()
            }
        }
    }
}
