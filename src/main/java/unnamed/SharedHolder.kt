package unnamed

/** The shared singleton a composable file keeps in its `sharedHolder` field; nothing reads members of it. */
class SharedHolder
