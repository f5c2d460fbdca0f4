/*
 * Converts a nullable Android drawable into a Compose painter, remembered per drawable, and holds
 * a lazily created painter factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.EmptyPainter
import kotlin.LazyThreadSafetyMode

/**
 * Built on first access without locking, so it should only be read from one thread.
 */
val painterLazy = lazy(LazyThreadSafetyMode.NONE) {
    PainterFactory()
}

/**
 * Remembers a [Painter] for this drawable.
 *
 * Note: a returned [DrawablePainter] wraps the mutated drawable.
 */
@Composable
public fun Drawable?.toPainter(): Painter = remember(this) {
    when {
        this == null -> EmptyPainter
        // Other drawables are mutated so that changes made while painting don't reach drawables
        // sharing their state.
        this is ColorDrawable -> ColorPainter(color.toColor())
        else -> DrawablePainter(mutate())
    }
}
