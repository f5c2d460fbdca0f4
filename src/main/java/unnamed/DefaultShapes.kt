package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

/** Material 3's default shape sizes ([ShapeDefaults]), the defaults of [Shapes]. */
object DefaultShapes {
    fun extraSmall(): CornerBasedShape = ShapeDefaults.ExtraSmall
    fun small(): CornerBasedShape = ShapeDefaults.Small
    fun medium(): CornerBasedShape = ShapeDefaults.Medium
    fun large(): CornerBasedShape = ShapeDefaults.Large
    fun extraLarge(): CornerBasedShape = ShapeDefaults.ExtraLarge
}
