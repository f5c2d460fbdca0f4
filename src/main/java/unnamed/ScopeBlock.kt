package unnamed

import kotlin.jvm.internal.Lambda
import unnamed.ComposeUtils.bind as bindScope

/** Passes each received [KeyValueSink] to [bindScope] together with the captured [body]. */
class ScopeBlock(private val body: ItemConsumer) : Lambda<Unit>(1), (KeyValueSink) -> Unit {
    override fun invoke(sink: KeyValueSink) {
        // The same body is reused for every sink received.
        bindScope(sink, body)
    }
}
