package unnamed

/**
 * The events messenger's chat client: the engine type of the [DependencyHolder] the events
 * MessengerFragment has injected. Nothing in the tree calls a member of it, so it declares none.
 */
interface ChatClient
