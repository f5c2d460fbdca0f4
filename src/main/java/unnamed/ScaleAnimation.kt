package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/**
 * Helper class for bundling scale animation fields.
 */
data class Scale(
        val scale: Float,
        val transformOrigin: TransformOrigin,
        val animationSpec: FiniteMotionSpec<Float>,
)
