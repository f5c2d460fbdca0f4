/*
 * Composable content for a column slot that centers a tinted icon in the whole available space.
 * invoke either skips the group or runs the content lambda, which reads the theme's icon tint on
 * each composition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

class CardIconContent(private val icon: Painter) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // (changed and 0x11) is compared to 16, so skipping needs bit 4 set and bit 0 clear: 0x12
        // may skip, while 0x11 always composes.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, 0)
        }
    }

    private val content: @Composable ColumnScope.() -> Unit = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Fit keeps the icon's aspect ratio inside the 6 dp inset, and SrcIn recolors only
                // the icon's opaque pixels with the tint; no content description is given.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(6.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(LocalTheme.current.iconTint, BlendMode.SrcIn),
                )
            }
    }
}
