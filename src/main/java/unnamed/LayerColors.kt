package unnamed

import androidx.compose.ui.graphics.Color

/** The colours of a graphics layer's default draw block: it fills with nothing visible. */
object LayerColors {
    val defaultFill: Color = Color.Transparent
}
