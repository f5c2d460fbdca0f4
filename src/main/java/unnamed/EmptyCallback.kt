/*
 * A ResetListener whose reset does nothing, for callers that require a listener.
 */
package unnamed

class EmptyCallback : ResetListener {
    override fun reset() = Unit
}
