package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape

/** The theme's shapes as read in composition (ShapeLocals.localShapes), as the profile overview's container reads them. */
val shapesLocal: Shapes
    @Composable
    @ReadOnlyComposable
    get() = ShapeLocals.localShapes.current

/**
 * material3 Shapes' fourth size under its lost field name (the fields a..e are extraSmall, small, medium, large,
 * extraLarge in the constructor's order, as Dk4 names Typography's).
 */
val Shapes.d: Shape
    get() = large

/** material3 Shapes' second size (small) under its lost field name, as [d] above. */
val Shapes.b: Shape
    get() = small
