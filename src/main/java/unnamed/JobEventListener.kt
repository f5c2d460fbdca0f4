/*
 * Event handler where canHandle declares which events handle should receive.
 */
package unnamed

internal interface JobEventListener {
    fun canHandle(event: FocusChainNode): Boolean
    fun handle(event: FocusChainNode)
}
