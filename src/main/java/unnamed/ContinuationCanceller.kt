/*
 * Adapts a one-argument callback so that any call cancels the held call, ignoring the throwable.
 */
package unnamed

class ContinuationCanceller(
    val continuation: Call2<Any?>
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        continuation.cancel()
    }
}
