/*
 * Takes a FloatHolder2, reads its values and returns Unit.
 */
package unnamed

object ExtractFloatsLambda : (FloatHolder2) -> Unit {
    override fun invoke(holder: FloatHolder2) {
       val floats = holder.values
    }
}
