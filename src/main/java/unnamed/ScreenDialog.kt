package unnamed

import android.content.Context
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The dialog of a [ScreenConfigBottomSheet]: hands its window's focus changes to the sheet, which
 * applies its screen configuration to the window on each focus gain.
 */
class ScreenDialog(
    private val focusListener: ViewTreeObserver.OnWindowFocusChangeListener,
    context: Context,
    theme: Int,
) : BottomSheetDialog(context, theme) {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        focusListener.onWindowFocusChanged(hasFocus)
    }
}
