package unnamed

/** The node states a [NodeStateProvider] element provides. */
object NodeStates {

    /** The holder a NodeStateProvider supplies; nothing reads its members. */
    interface StateHolder
}
