/*
 * Reads the values of a FloatHolder2 and discards them.
 */
package unnamed

object FloatArrayConsumer : (FloatHolder2) -> Unit {
    override fun invoke(it: FloatHolder2) {
        it.values
    }
}
