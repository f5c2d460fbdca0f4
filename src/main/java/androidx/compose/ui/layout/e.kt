package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of OnGloballyPositionedModifier.kt. */
object e {
    /** onGloballyPositioned. */
    @JvmStatic
    fun a(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
