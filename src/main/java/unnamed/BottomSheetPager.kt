package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The payment tutorial's pager sheet (TutorialPaymentDialogFragment): [spec]'s pages in the
 * dismissible sheet, [dismissCallback] closing it.
 */
@Composable
internal fun bottomSheet(
    modifier: Modifier,
    spec: TutorialPaymentStateHolder,
    dismissCallback: () -> Unit,
) = DismissibleSheet(modifier, spec, dismissCallback)

/**
 * The bottom system bar (navigation bar) inset of the context's window in pixels, which a sheet
 * keeps clear of; 0 when the context has no window or its insets are not known yet.
 */
val Context.bottomInset: Int
    get() {
        var context: Context? = this
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val decorView = (context as? Activity)?.window?.decorView ?: return 0
        return ViewCompat.getRootWindowInsets(decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
            ?.bottom ?: 0
    }
