/*
 * A disposal hook that releases its controller, then clears the controller's pending, callback and
 * current references.
 */
package unnamed

class StateReleaser(val holder: Controller) : Disposable {
    override fun reset() {
        this.holder.release()
        this.holder.pending = null
        this.holder.callback = null
        this.holder.current = null
    }
}
