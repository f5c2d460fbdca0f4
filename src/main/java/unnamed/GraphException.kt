package unnamed

/**
 * The dependency-graph error base [CyclicDependencyException] extends; [code] is the int its
 * constructor passes on (0 for a cycle).
 */
open class GraphException(message: String, val code: Int) : RuntimeException(message)
