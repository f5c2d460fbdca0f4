package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** The app's lost name for the functions of NestedScrollModifier.kt. */
object a {
    /** nestedScroll(connection, dispatcher). */
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
