package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.graphics.toAndroidRectF

object CursorAnchorBounds {
    @JvmStatic
    fun applyEditorBounds(builder: CursorAnchorInfo.Builder, bounds: ph3): CursorAnchorInfo.Builder {
        // The same bounds serve as both editor and handwriting bounds.
        return builder.setEditorBoundsInfo(
            Lh0.a().setEditorBounds(bounds.toAndroidRectF()).setHandwritingBounds(bounds.toAndroidRectF()).build()
        )
    }
}
