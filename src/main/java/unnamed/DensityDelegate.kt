/*
 * Adapts an IntrinsicMeasureScope to eA0: density comes from the wrapped node, and the other
 * conversions either scale by that density or pass this delegate to dA0 and k61 helpers.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope

class DensityDelegate(private val node: IntrinsicMeasureScope) : eA0 {
    override fun B0(): Float = node.B0()

    override fun G0(value: Float): Float = getDensity() * value

    override fun N(size: Long): Long = dA0.b(size, this)

    override fun X(size: Long): Float = k61.a(size, this)

    override fun X0(value: Float): Int = dA0.a(value, this)

    override fun f1(size: Long): Long = dA0.d(size, this)

    override fun getDensity(): Float = node.getDensity()

    override fun i1(size: Long): Float = dA0.c(size, this)

    override fun n0(value: Float): Long = k61.b(w0(value), this)

    override fun u0(value: Int): Float = value / getDensity()

    /**
     * Divides by density; at density 2.5, a value of 5.0 gives 2.0.
     */
    override fun w0(value: Float): Float = value / getDensity()
}
