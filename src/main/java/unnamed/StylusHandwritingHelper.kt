/*
 * Calls InputMethodManager.startStylusHandwriting for a view. It is annotated for TIRAMISU and up,
 * so callers must check the SDK version before calling it.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal object StylusHandwritingHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @DoNotInline
    fun startStylusHandwriting(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }
}
