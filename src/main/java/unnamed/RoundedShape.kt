package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The shape a background is drawn in when none is asked for: Compose's [RectangleShape], the default
 * shape of Modifier.background. The compiled callers hand it on in that default-argument form
 * (`background(modifier, color, RoundedShape.shape)`, after a clip to the card shape in
 * AnimatedTextColumnHolder); DateTagsSheet passes the object itself as the Shape. The rounding of a
 * sheet or card comes from its container's clip, not from this shape.
 */
object RoundedShape : Shape by RectangleShape {
    /** This shape, as the compiled callers read it. */
    val shape: Shape get() = RectangleShape
}
