/*
 * Adds editor bounds to a CursorAnchorInfo builder. The same Compose Rect, converted to an Android
 * RectF, serves as both the editor bounds and the handwriting bounds.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.graphics.toAndroidRectF
import android.view.inputmethod.EditorBoundsInfo
import androidx.compose.ui.geometry.Rect

object CursorAnchorBounds {
    @JvmStatic
    fun applyEditorBounds(builder: CursorAnchorInfo.Builder, bounds: Rect): CursorAnchorInfo.Builder {
        return builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder().setEditorBounds(bounds.toAndroidRectF()).setHandwritingBounds(bounds.toAndroidRectF()).build()
        )
    }
}
