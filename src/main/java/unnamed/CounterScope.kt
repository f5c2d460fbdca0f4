/*
 * Raises the host's counter on start and lowers it on stop, so paired calls leave it unchanged.
 */
package unnamed

import unnamed.Lifecycle as StartStopListener

class CounterScope(private val composer: CounterHost) : StartStopListener {
    override fun start() {
        composer.counter++
    }

    override fun stop() {
        composer.counter--
    }
}
