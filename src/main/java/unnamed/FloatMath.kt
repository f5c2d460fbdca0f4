/*
 * Declares two float operations: one takes two floats, the other one.
 */
package unnamed

interface FloatMath {

    fun combine(first: Float, second: Float): Float

    fun transform(value: Float): Float

}
