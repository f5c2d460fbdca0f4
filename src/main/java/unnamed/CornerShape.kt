package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

/** A shape of four corner sizes (Typography's withZeroInsets copies its bottom corners). */
typealias CornerShape = CornerBasedShape
