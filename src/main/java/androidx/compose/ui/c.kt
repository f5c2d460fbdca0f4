package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.InspectorInfo

/** The app's lost name for the functions of ComposedModifier.kt. */
object c {
    /** [composed]. */
    @JvmStatic
    fun a(
        modifier: Modifier,
        inspectorInfo: (InspectorInfo) -> Unit,
        factory: @JvmSuppressWildcards Function3<Modifier, Composer, Int, Modifier>
    ): Modifier = modifier.composed(inspectorInfo) { factory(this, currentComposer, 0) }
}
