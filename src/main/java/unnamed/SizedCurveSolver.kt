/*
 * A curve solver that also reports an integer width and height.
 */
package unnamed

interface SizedCurveSolver<V : FloatVectorBuffer> : CurveSolver<V> {
    fun getHeight(): Int

    fun getWidth(): Int
}
