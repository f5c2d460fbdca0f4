/*
 * Bridges focus and layout handling between Android views and Compose, and the file-level
 * suppression allows use of the internal AndroidComposeView class. requestFocusIn picks how to
 * move focus into a view: directly, through the platform FocusFinder, or by handing off to an
 * embedded Compose view. The direction and layout-direction converters translate Android integer
 * constants to Compose types and back, returning null when a value has no counterpart.
 * boundsInWindow reports a view's window-relative bounds as a Compose Rect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.View.FOCUS_BACKWARD
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_FORWARD
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

object FocusHelper : ValueScaler {

    /**
     * Cases are checked top to bottom. An already focused view returns true without moving focus.
     * A focusable group not yet holding focus takes focus itself. A Compose view gets the request
     * directly so that it searches its own content. Otherwise the first focusable descendant found
     * is tried, and the view itself is the fallback when the search finds nothing.
     */
    fun View.requestFocusIn(focusDirection: Int?, focusRect: Rect?): Boolean = when {
        // Use `requestFocus()` for simple cases.
        focusDirection == null -> requestFocus()
        this !is ViewGroup -> requestFocus(focusDirection, focusRect)
        isFocused -> true
        isFocusable && !hasFocus() -> requestFocus(focusDirection, focusRect)
        this is AndroidComposeView -> requestFocus(focusDirection, focusRect)
        // Search for the next focusable descendant starting from the given rect.
        focusRect != null -> FocusFinder.getInstance()
            .findNextFocusFromRect(this, focusRect, focusDirection)?.requestFocus(focusDirection, focusRect)
            ?: requestFocus(focusDirection, focusRect)
        // Search for the next focusable descendant starting from the currently focused one.
        else -> (if (hasFocus()) findFocus() else null)
            .let { FocusFinder.getInstance().findNextFocus(this, it, focusDirection) }
            ?.requestFocus(focusDirection) ?: requestFocus(focusDirection)
    }

    fun View.boundsInWindow(): ComposeRect {
        val scratch = ScratchArrays.scratch
        // Fills index 0 with x and index 1 with y in pixels. For example, a 100x50 view at (10,
        // 20) gives Rect(10, 20, 110, 70).
        getLocationInWindow(scratch)
        val left = scratch[0].toFloat()
        val top = scratch[1].toFloat()
        return ComposeRect(left, top, left + width, top + height)
    }

    /**
     * Any other FocusDirection, such as Enter or Exit, has no Android constant and yields null.
     */
    fun toAndroidFocusDirection(focusDirection: FocusDirection): Int? = when {
        focusDirection == FocusDirection.Up -> FOCUS_UP
        focusDirection == FocusDirection.Down -> FOCUS_DOWN
        focusDirection == FocusDirection.Left -> FOCUS_LEFT
        focusDirection == FocusDirection.Right -> FOCUS_RIGHT
        focusDirection == FocusDirection.Next -> FOCUS_FORWARD
        focusDirection == FocusDirection.Previous -> FOCUS_BACKWARD
        else -> null
    }

    fun fromAndroidFocusDirection(focusDirection: Int): FocusDirection? = when (focusDirection) {
        FOCUS_UP -> FocusDirection.Up
        FOCUS_DOWN -> FocusDirection.Down
        FOCUS_LEFT -> FocusDirection.Left
        FOCUS_RIGHT -> FocusDirection.Right
        FOCUS_FORWARD -> FocusDirection.Next
        FOCUS_BACKWARD -> FocusDirection.Previous
        else -> null
    }

    fun toLayoutDirection(layoutDirection: Int): LayoutDirection? = when (layoutDirection) {
        View.LAYOUT_DIRECTION_LTR -> LayoutDirection.Ltr
        View.LAYOUT_DIRECTION_RTL -> LayoutDirection.Rtl
        else -> null
    }

    /**
     * Multiplies the source's base value by factor.
     */
    override fun scale(source: ScalableValue, factor: Float): Any = ScalableValues.baseValue(source) * factor
}
