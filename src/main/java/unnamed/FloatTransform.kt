/*
 * Functional interface mapping one Float to another; lambdas can implement it.
 */
package unnamed

fun interface FloatTransform {
    fun apply(input: Float): Float
}
