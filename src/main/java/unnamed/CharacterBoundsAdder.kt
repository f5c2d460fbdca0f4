package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.annotation.RequiresApi

/**
 * Records one visible line's bounds on a cursor anchor info builder (Android 14's
 * CursorAnchorInfo.Builder.addVisibleLineBounds; CursorAnchorHelper / CursorAnchorInfoHelper call it
 * once per line inside the visible text bounds).
 */
@RequiresApi(34)
object CharacterBoundsAdder {
    @JvmStatic
    fun addVisibleLineBounds(
        builder: CursorAnchorInfo.Builder,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ): CursorAnchorInfo.Builder = builder.addVisibleLineBounds(left, top, right, bottom)

    /** [addVisibleLineBounds] under CursorAnchorInfoHelper's name. */
    @JvmStatic
    fun add(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float): CursorAnchorInfo.Builder =
        addVisibleLineBounds(builder, left, top, right, bottom)
}
