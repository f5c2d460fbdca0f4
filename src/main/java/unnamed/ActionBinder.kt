/*
 * Invokes ComposeUtils.bind with the given sink and the held consumer.
 */
package unnamed

import unnamed.ComposeUtils.bind as bindConsumer

class ActionBinder(val consumer: ItemConsumer) : Function1<KeyValueSink, Unit> {

    override fun invoke(sink: KeyValueSink) {
        bindConsumer(sink, consumer)
    }
}
