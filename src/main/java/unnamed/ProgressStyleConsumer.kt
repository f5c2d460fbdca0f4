/*
 * Casts its argument to IndicatorScope when kind is 0, and to String otherwise. A wrong type
 * throws.
 */
package unnamed

class ProgressStyleConsumer(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                data as IndicatorScope
            }
            else -> {
                data as String
            }
        }
    }
}
