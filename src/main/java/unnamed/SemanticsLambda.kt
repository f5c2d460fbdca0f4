package unnamed

import unnamed.ComposeUtils.bind

/**
 * Wraps an ItemConsumer as a function that binds it to a given sink.
 */
class SemanticsLambda(val value: ItemConsumer) : (KeyValueSink) -> Unit {
    override fun invoke(sink: KeyValueSink) {
        bind(sink, value)
    }
}
