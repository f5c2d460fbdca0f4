/*
 * Negates a number's Int value and halves it; 5 gives -2.
 */
package unnamed

object NegateAndHalve : Function1<Number, Int> {
    override fun invoke(index: Number): Int {
        return -index.toInt() / 2
    }
}
