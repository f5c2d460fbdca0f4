package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's lost name for the functions of Offset.kt. */
object d {
    /** offset(x, y); a set bit of [defaults] leaves that axis (x, y) at 0. */
    @JvmStatic
    fun b(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp)
}
