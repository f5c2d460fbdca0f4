package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of Intrinsic.kt. */
object c {
    /** height(IntrinsicSize.Min). */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** width(intrinsicSize). */
    @JvmStatic
    fun b(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)
}
