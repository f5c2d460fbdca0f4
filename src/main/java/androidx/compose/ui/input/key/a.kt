package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of KeyInputModifier.kt. */
object a {
    /** onKeyEvent. */
    @JvmStatic
    fun a(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKeyEvent)
}
