package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of FocusRequesterModifier.kt. */
object g {
    /** focusRequester. */
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
