/*
 * A Resettable whose reset does nothing.
 */
package unnamed

class NoOpDisposable : Resettable {
    override fun reset() {
    }
}
