/*
 * Groups an owner buffer, two handler callbacks and a dispatcher holder into one value.
 */
package unnamed

class EventHandlerBundle<SF>(
    val owner: SharedFlowBuffer,
    val transitionHandler: (Any?, EventTarget<*>, Any?) -> Unit,
    val actionHandler: (Any?, Any?, Any?) -> Any?,
    val dispatcher: CoroutineDispatcherHolder
)
