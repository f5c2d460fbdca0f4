package unnamed

/**
 * An event of the events messenger's chat client (what a [Listener] set on the [DependencyHolder] receives). No chat
 * SDK is on the class path and nothing in the tree reads an event, so, like [ChatClient], it carries no members.
 */
interface Event2
