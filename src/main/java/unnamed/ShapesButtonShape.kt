package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Shapes

/**
 * A button's shape: Material 3's full shape (ButtonDefaults2.buttonShape is CornerFull), as the [AnimationSpecFactory]
 * (the Shape under its lost name) that the button surface (SurfaceHost) keeps its shape as.
 */
val Shapes.buttonShape: AnimationSpecFactory
    get() = AnimationSpecFactory { size, layoutDirection, density -> CircleShape.createOutline(size, layoutDirection, density) }
