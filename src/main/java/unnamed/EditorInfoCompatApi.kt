package unnamed

import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import androidx.annotation.RequiresApi

/**
 * The API 34 part of enabling stylus handwriting on an EditorInfo: the handwriting gestures the
 * text field handles, and those it can preview (as compose's text field declares them).
 */
@RequiresApi(34)
object EditorInfoCompatApi {
    fun applyStylusHandwriting(editorInfo: EditorInfo) {
        editorInfo.supportedHandwritingGestures = listOf(
            SelectGesture::class.java,
            DeleteGesture::class.java,
            SelectRangeGesture::class.java,
            DeleteRangeGesture::class.java,
            JoinOrSplitGesture::class.java,
            InsertGesture::class.java,
            RemoveSpaceGesture::class.java,
        )
        editorInfo.supportedHandwritingGesturePreviews = setOf(
            SelectGesture::class.java,
            DeleteGesture::class.java,
            SelectRangeGesture::class.java,
            DeleteRangeGesture::class.java,
        )
    }
}
