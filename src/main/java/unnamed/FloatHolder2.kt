package unnamed

import androidx.compose.ui.graphics.Matrix

/** Compose's 4x4 graphics Matrix, and the static forms of its members that compiled code calls. */
typealias FloatHolder2 = Matrix

/** A new identity matrix. */
fun Matrix.Companion.create(): Matrix = Matrix()

fun Matrix.Companion.reset(matrix: Matrix) = matrix.reset()

fun Matrix.Companion.translate(x: Float, y: Float, z: Float, matrix: Matrix) = matrix.translate(x, y, z)

fun Matrix.Companion.scale(x: Float, y: Float, z: Float, matrix: Matrix) = matrix.scale(x, y, z)

fun Matrix.Companion.rotateZ(degrees: Float, matrix: Matrix) = matrix.rotateZ(degrees)
