/*
 * Keeps the current snackbar below the splash offset by resetting its top margin inside the block
 * passed to splashState.collectWith.
 */
package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import de.quarevio.askcharlie.MainActivity
import kotlin.jvm.internal.Ref

class SnackbarMarginUpdate(
    private val activity: MainActivity,
    private val snackbarRef: Ref.ObjectRef<Snackbar>
) {

    suspend fun run() {
        activity.splashState.collectWith { _ ->
            val snackbar = snackbarRef.element ?: return@collectWith
            // The last fragment that provides snackbar insets decides the extra offset
            val insets =
                activity
                    .allFragments()
                    .mapNotNull { (it as? ViewProvider3)?.snackbarInsets() }
                    .lastOrNull()
            val view = snackbar.view
            val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
            // Falls back to 8 converted by dpToPx when no fragment gives insets.
            val topPadding = insets?.snackbarTopPadding ?: 8.dpToPx().toInt()

            // For example, a splash value of 24 and a padding of 20 give a top margin of 44
            // pixels.
            layoutParams.topMargin = activity.splashState.value + topPadding
            view.layoutParams = layoutParams
        }
    }
}
