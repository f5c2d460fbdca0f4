@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.platform.invertTo
import android.graphics.Matrix as AndroidMatrix

/**
 * Caches the transform matrix of a target of type [T] and its inverse.
 *
 * @param[transformBlock] A function that writes the transform of [T] into an [AndroidMatrix].
 */
internal class TransformCache<T>(private val transformBlock: (T, AndroidMatrix) -> Unit) {
  private var matrix: AndroidMatrix? = null
  private var previousMatrix: AndroidMatrix? = null
  private var transformValues: Matrix? = null
  private var inverseValues: Matrix? = null
  /**
   * Both flags start dirty, so the first request computes the transform and its inverse.
   */
  private var matrixDirty = true
  private var inverseDirty = true
  private var inverseValid = true

  /**
   * Recalculates the inverse if it has been marked as dirty.
   *
   * @param[target] The target object whose transform is inverted.
   * @return The inverse matrix, or null if the transform cannot be inverted.
   */
  fun getInverse(target: T): Matrix? {
    // Use a cached matrix to avoid allocating memory on every call.
    var inverse = inverseValues
    if (inverse == null) {
      inverse = Matrix()
      inverseValues = inverse
    }

    if (inverseDirty) {
      // invertTo returns false for a singular matrix; null is then returned until the next
      // invalidate.
      inverseValid = getTransform(target).invertTo(inverse)
      inverseDirty = false
    }
    return if (inverseValid) inverse else null
  }

  /**
   * Recalculates the transform if it has been marked as dirty.
   *
   * @param[target] The target object whose transform is calculated.
   * @return The transform matrix.
   */
  fun getTransform(target: T): Matrix {
    // Use a cached matrix to avoid allocating memory on every call.
    var transform = transformValues
    if (transform == null) {
      transform = Matrix()
      transformValues = transform
    }

    if (!matrixDirty) {
      return transform
    }

    // Use a cached matrix instance to avoid allocating memory on every call.
    var matrix = matrix
    if (matrix == null) {
      matrix = AndroidMatrix()
      this.matrix = matrix
    }

    // Apply the transformations
    transformBlock(target, matrix)

    // Only copy the values when the matrix differs from the previous one, then swap the two instances
    val previousMatrix = previousMatrix
    // Android Matrix equality compares values, so an unchanged transform skips the copy into
    // transform.
    if (previousMatrix == null || matrix != previousMatrix) {
      transform.setFrom(matrix)
      // The swap keeps the last written values in previousMatrix for the next comparison. After
      // the first pass matrix is null, so a second instance is allocated on the next recompute.
      this.matrix = previousMatrix
      this.previousMatrix = matrix
    }

    matrixDirty = false
    return transform
  }

  /**
   * Marks the matrix as dirty so that the next transform requested invokes the [transformBlock].
   */
  fun invalidate() {
    // The inverse is derived from the transform, so both must be recomputed.
    matrixDirty = true
    inverseDirty = true
  }
}
