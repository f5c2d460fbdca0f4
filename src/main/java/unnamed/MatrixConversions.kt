package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Compose's conversions between android.graphics.Matrix and a 4x4 float matrix. */
object MatrixConversions {
    /** Writes [matrix] into the 4x4 [values] (Compose's Matrix.setFrom). */
    fun copyInto(matrix: android.graphics.Matrix, values: FloatArray) = Matrix(values).setFrom(matrix)
}
