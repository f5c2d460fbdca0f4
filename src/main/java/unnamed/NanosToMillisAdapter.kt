/*
 * Adapts a millisecond callback so it can take a nanosecond count.
 */
package unnamed

internal class NanosToMillisAdapter(
    private val callback: (Long) -> Any?
) : (Any?) -> Any? {
    override fun invoke(nanos: Any?): Any? {
        val nanos = (nanos as Number).toLong()
        // Integer division truncates, so 1,999,999 ns becomes 1 ms.
        val millis = nanos / 1_000_000L
        return callback(millis)
    }
}
