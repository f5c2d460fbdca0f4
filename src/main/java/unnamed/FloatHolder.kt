package unnamed

import androidx.compose.ui.graphics.Matrix

/**
 * Mutable box. Null means no value has been set.
 */
class FloatHolder {
    var value: Float? = null

    /** Compose Matrix operations on a matrix's 16 values, in place. */
    companion object {
        fun reset(values: FloatArray) = Matrix(values).reset()

        fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
    }
}
