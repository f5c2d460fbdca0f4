package unnamed

import androidx.compose.ui.text.style.TextGeometricTransform

/** Compose text's TextGeometricTransform (horizontal scale and skew), as the span style copies hold it. */
typealias GeometricTransformSpec = TextGeometricTransform

/** The same transform under the name the span style merge builds it by. */
typealias GeometricTransformValue = TextGeometricTransform

/** No transform: scale 1, skew 0 (compose's own default, kept internal by the library). */
val TextGeometricTransform.Companion.NONE: TextGeometricTransform get() = TextGeometricTransform()
