package unnamed

import android.view.inputmethod.EditorBoundsInfo
import androidx.annotation.RequiresApi

/** Lost name of the outlined API 33 call that starts an EditorBoundsInfo (CursorAnchorBounds). */
@RequiresApi(33)
object Lh0 {
    @JvmStatic
    fun a(): EditorBoundsInfo.Builder = EditorBoundsInfo.Builder()
}
