/*
 * Function of an index that ignores it and returns the fixed value.
 */
package unnamed

private class ConstantIntLambda(private val value: Int) : Function1<Int, Int> {
    override fun invoke(index: Int): Int = value
}
