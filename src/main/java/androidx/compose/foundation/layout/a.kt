package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of AspectRatio.kt. */
object a {
    /** aspectRatio(ratio). */
    @JvmStatic
    fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
