package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The click handler the onboarding's "maybe later" row and the profile steps' location icon share as
 * `remember { ClickAction(1) }`: a lambda that captures nothing (an R8 lambda group's id), so it has no action of its
 * own; the click only gives the row its ripple.
 */
fun ClickAction(@Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit = {}

internal class ClickAction(
    private val target: Fragment,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Type 0 needs a Uri and a HorizontalGalleryFragment; any other type needs a View and a
        // DownloadDialogFragment. Other pairings throw ClassCastException.
        when (actionType) {
            0 -> {
                val nonNullUri = arg as Uri
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, nonNullUri)
                    // Lets the chosen app read the shared content Uri.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                (target as HorizontalGalleryFragment).startActivity(Intent.createChooser(shareIntent, null))
            }
            else -> {
                arg as View
                (target as DownloadDialogFragment).apply {
                    dialog?.dismiss()
                    onCancelCallback?.invoke()
                }
            }
        }
    }
}
