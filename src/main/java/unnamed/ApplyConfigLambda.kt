/*
 * Resets the given sink, then puts the stored value into it.
 */
package unnamed

class ApplyConfigLambda(
    val value: String,
) : (KeyValueSink) -> Unit {
    override fun invoke(receiver: KeyValueSink) {
        reset(receiver)
        put(receiver, value)
    }
}
