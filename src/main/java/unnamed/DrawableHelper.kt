package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.widget.DrawableUtils

/** appcompat's DrawableUtils under the name ImageViewHelper calls it by. */
object DrawableHelper {
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    private val EMPTY_STATE_SET = IntArray(0)

    /**
     * appcompat's drawable fix (package-private there): a VectorDrawable on API 21 and a
     * ColorStateListDrawable on API 29-30 only pick up their state after it has changed once.
     */
    @JvmStatic
    fun fixDrawable(drawable: Drawable) {
        val className = drawable.javaClass.name
        if ((Build.VERSION.SDK_INT == 21 && className == "android.graphics.drawable.VectorDrawable") ||
            (Build.VERSION.SDK_INT in 29..30 && className == "android.graphics.drawable.ColorStateListDrawable")
        ) {
            val originalState = drawable.state
            drawable.state = if (originalState.isEmpty()) CHECKED_STATE_SET else EMPTY_STATE_SET
            drawable.state = originalState
        }
    }

    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? =
        DrawableUtils.parseTintMode(value, defaultMode)
}
