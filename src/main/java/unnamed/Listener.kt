/*
 * Declares one callback, onEvent, through which implementers receive an event.
 */
package unnamed

interface Listener {
    fun onEvent(event: Event2)
}
