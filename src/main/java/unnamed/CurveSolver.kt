/*
 * Contract for a curve over vector values: validity check, interpolation and extrapolation at a
 * Long target, blending, and a Long measurement.
 */
package unnamed

interface CurveSolver<V : CurveVector> {

    fun isValid(): Boolean

    fun interpolate(targetSpec: Long, initialValue: V, targetValue: V, progress: V): V

    fun extrapolate(targetSpec: Long, initialValue: V, targetValue: V, progress: V): V

    fun blend(initialValue: V, targetValue: V, progress: V): V

    fun measure(initialValue: V, targetValue: V, progress: V): Long

}
