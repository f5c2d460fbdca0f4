/*
 * Negates and halves an integer, rounding toward zero, so 5 gives -2.
 */
package unnamed

object NegativeHalfFunction : (Int) -> Int {
    override fun invoke(x: Int): Int = -x / 2
}
