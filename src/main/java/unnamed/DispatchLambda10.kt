/*
 * Kind 0 checks that the argument is a Number and returns captured; any other kind passes both to
 * ComposeUtils.setContent and returns Unit.
 */
package unnamed

class DispatchLambda10(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (p as Number).toInt()
            captured
        }
        else -> {
            val sink = p as KeyValueSink
            val consumer = captured as ItemConsumer
            ComposeUtils.setContent(sink, consumer)
            Unit
        }
    }
}
