/*
 * Composable content for an animated-visibility block; it ignores the scope and changed flags and
 * passes the composer plus the held modifier, made full width and then wrapped by
 * InsetsModifiers.insetsPaddingStart, to GS3.a.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

internal class AnimatedVisibilityContent22(val modifier: Modifier) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        GS3.a(
            composer,
            InsetsModifiers.insetsPaddingStart(modifier.fillMaxWidth(1.0f))
        )
    }
}
