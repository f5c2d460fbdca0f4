package unnamed

/**
 * Wraps a [DeferredJob] so that it can be used as [Refreshable]
 */
public class DeferredCancellable(val source: DeferredJob) : Refreshable {
    override fun getResult(): ValueSource<ActionResult> {
        // Returns the wrapped job itself on every call.
        return source
    }

    override fun reset() {
        // cancels the job only while it is still active
        if (!source.isActive()) return
        // Cancels without a cause.
        source.cancel(null)
    }
}
