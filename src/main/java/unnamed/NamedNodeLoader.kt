package unnamed

import java.util.ServiceLoader

/**
 * Finds the main dispatcher factories ([NamedNode]) that the class path registers as services
 * (META-INF/services), as kotlinx's main dispatcher loader does; MainDispatcherResolver picks the
 * deepest of them.
 */
internal object NamedNodeLoader {
    fun load(): Iterator<NamedNode> =
        ServiceLoader.load(NamedNode::class.java, NamedNode::class.java.classLoader).iterator()
}
