/*
 * Builds the magnifier modifier only on Android P (API 28) and later and returns the plain
 * Modifier elsewhere. It also declares the composition-local key that supplies the magnifier's
 * position in root. The object at the end gives both functions a second name and forwards each
 * call unchanged to the top-level function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import androidx.compose.ui.Modifier

val magnifierPositionInRootKey: CompositionLocalKey<() -> Offset2?> = CompositionLocalKey(
    name = "MagnifierPositionInRoot"
)

internal fun isMagnifierSupported(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

internal fun magnifierModifier(
    sourceCenter: (Any?) -> Offset2,
    onSizeChanged: (Any?) -> Unit,
    magnifierFactory: MagnifierFactory,
): Modifier {
    // The platform Magnifier exists only from API 28, so older devices get a modifier with no
    // effect.
    if (!isMagnifierSupported()) return Modifier
    return MagnifierElement(
        sourceCenter,
        null,
        onSizeChanged,
        Float.NaN,
        true,
        // unspecified size: two NaN floats packed into one Long
        9205357640488583168,
        Float.NaN,
        Float.NaN,
        true,
        magnifierFactory
    )
}

/** This file's functions under the holder name that MagnifierLambda and TextFieldSelectionNode call them by. */
internal object MagnifierModifiers {
    fun isMagnifierSupported(): Boolean = unnamed.isMagnifierSupported()

    fun magnifierModifier(
        sourceCenter: (Any?) -> Offset2,
        onSizeChanged: (Any?) -> Unit,
        magnifierFactory: MagnifierFactory,
    ): Modifier = unnamed.magnifierModifier(sourceCenter, onSizeChanged, magnifierFactory)
}
