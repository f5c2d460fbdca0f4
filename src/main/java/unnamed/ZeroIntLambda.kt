/*
 * Constant function that maps every integer input to zero.
 */
package unnamed

object ZeroIntLambda : Function1<Int, Int> {
    override fun invoke(int: Int) = 0
}
