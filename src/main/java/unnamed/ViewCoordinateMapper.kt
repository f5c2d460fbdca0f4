package unnamed

import android.view.View

class ViewCoordinateMapper(val matrixValues: FloatArray) : ViewTransform {

    override fun transform(view: View, values: FloatArray) {
        // Resetting first keeps results from earlier calls from compounding into this one.
        FloatHolder.reset(values)
        transformRecursive(view, values)
    }

    /**
     * Reused on every call to receive the window location without allocating a new array.
     */
    val locationBuffer = IntArray(2)

    /**
     * Multiplies into [values] the transform from the local coordinates of [view] to
     * window coordinates, applying the parent views first.
     *
     * @param view is the [View] we are calculating the coordinates for.
     * @param values are the values of a 4x4 matrix
     */
    fun transformRecursive(view: View, values: FloatArray) {
        val parent = view.parent

        if (parent is View) {
            // Ancestors are applied first, so the product runs from the root down to this view.
            transformRecursive(parent, values)
            // Scroll moves content the opposite way: scrollY of 30 shifts it up by 30 pixels.
            val xMove = -view.scrollX.toFloat()
            val yMove = -view.scrollY.toFloat()
            FloatHolder.reset(matrixValues)
            FloatHolder.translate(matrixValues, xMove, yMove)
            Matrix4Utils.multiplyMatrices(values, matrixValues)

            FloatHolder.reset(matrixValues)
            FloatHolder.translate(matrixValues, view.left.toFloat(), view.top.toFloat())
            Matrix4Utils.multiplyMatrices(values, matrixValues)
        } else {
            // The topmost View uses its window location, since there is no parent View to offset
            // from.
            with(locationBuffer) {
                view.getLocationInWindow(this)
                val xMove = -view.scrollX.toFloat()
                val yMove = -view.scrollY.toFloat()
                FloatHolder.reset(matrixValues)
                FloatHolder.translate(matrixValues, xMove, yMove)
                Matrix4Utils.multiplyMatrices(values, matrixValues)

                FloatHolder.reset(matrixValues)
                FloatHolder.translate(matrixValues, this[0].toFloat(), this[1].toFloat())
                Matrix4Utils.multiplyMatrices(values, matrixValues)
            }
        }
        val curMatrix = view.matrix
        // An identity matrix would leave the values unchanged, so it is skipped.
        if (!curMatrix.isIdentity) {
            MatrixConversions.copyInto(curMatrix, matrixValues)
            Matrix4Utils.multiplyMatrices(values, matrixValues)
        }
    }
}
