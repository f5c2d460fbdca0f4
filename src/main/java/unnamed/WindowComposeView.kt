@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/**
 * A ComposeView that resizes its window to the measured size of its content.
 */
class WindowComposeView(context: Context, val window: Window) : AbstractComposeView(context) {
    /**
     * The stored compose content.
     */
    val content: MutableState<@Composable () -> Unit> = mutableStateOf(EmptyContent)

    /**
     * When false, measuring is bounded by the screen size and the measured size is applied as the window size.
     */
    var sizeResolved: Boolean = false

    /**
     * When true, this composition might create a composition immediately when being attached to a window.
     *
     * @see shouldCreateCompositionOnAttachedToWindow
     */
    var shouldCreateComposition = false

    @Composable
    override fun Content() {
        content.value()
    }

    @Suppress("RedundantOverride")
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    /**
     * On every layout pass while sizeResolved is false, the window takes the first child's
     * measured size.
     */
    override fun internalOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.internalOnLayout(changed, left, top, right, bottom)
        if (!sizeResolved) {
            // With no child yet, the window size is left unchanged.
            val child = getChildAt(0) ?: return
            val w = child.measuredWidth
            val h = child.measuredHeight
            window.setLayout(w, h)
        }
    }

    /**
     * Until sizeResolved is set, the content is measured AT_MOST the screen size in pixels. For
     * example, 411 dp at density 2.625 gives 1079 px. After that, the parent's specs are used as
     * given.
     */
    override fun internalOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (sizeResolved) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val widthSpecAtMost = MeasureSpec.makeMeasureSpec(
                (context.resources.configuration.screenWidthDp * context.resources.displayMetrics.density).roundToInt(),
                MeasureSpec.AT_MOST,
            )
            val heightSpecAtMost = MeasureSpec.makeMeasureSpec(
                (context.resources.configuration.screenHeightDp * context.resources.displayMetrics.density).roundToInt(),
                MeasureSpec.AT_MOST,
            )
            super.internalOnMeasure(widthSpecAtMost, heightSpecAtMost)
        }
    }
}
