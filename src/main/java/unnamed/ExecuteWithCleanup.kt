package unnamed

/**
 * Creates the main dispatcher of this factory, which is handed all loaded [factories] (kotlinx's
 * MainDispatcherFactory.createDispatcher step); a failure goes to MainDispatcherResolver's handler.
 */
fun NamedNode.executeWithCleanup(factories: List<NamedNode>): NodeResult? = withChildren(factories)
