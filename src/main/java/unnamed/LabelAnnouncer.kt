/*
 * Wraps a label in a LabelEvent and sends it through EventDispatcher.
 */
package unnamed

class LabelAnnouncer {
    fun announce(label: String) {
        EventDispatcher.dispatch(LabelEvent.create(label))
    }
}
