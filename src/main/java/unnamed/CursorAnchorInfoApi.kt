package unnamed

import android.view.inputmethod.EditorBoundsInfo
import androidx.annotation.RequiresApi

/** The editor bounds part of a cursor anchor info (API 33): a new [EditorBoundsInfo.Builder]. */
@RequiresApi(33)
object CursorAnchorInfoApi {
    fun newBuilder(): EditorBoundsInfo.Builder = EditorBoundsInfo.Builder()
}
