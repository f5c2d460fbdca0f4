package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** The app's lost name for the functions of OnRemeasuredModifier.kt. */
object c {
    /** onSizeChanged. */
    @JvmStatic
    fun a(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSizeChanged)
}
