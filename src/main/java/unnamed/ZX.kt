package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Compose's ColorVectorConverterKt under its lost name: a_4 = Color.VectorConverter (a converter per colour space). */
object ZX {
    @JvmStatic
    val a_4: (ColorSpace) -> TwoWayConverter<Color, AnimationVector4D>
        get() = Color.VectorConverter
}
