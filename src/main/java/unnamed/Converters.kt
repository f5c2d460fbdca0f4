package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Animation vector converters under the names the compiled transitions read them by (SelectableItemLambda: `FLOAT`). */
object Converters {
    /** Floats animated as one-dimensional vectors: Compose's Float.VectorConverter. */
    val FLOAT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
