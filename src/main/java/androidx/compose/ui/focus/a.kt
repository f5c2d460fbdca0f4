package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of FocusChangedModifier.kt. */
object a {
    /** onFocusChanged. */
    @JvmStatic
    fun a(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
