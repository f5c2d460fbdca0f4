/*
 * A labeled node at a depth; withChildren turns a child list into a NodeResult.
 */
package unnamed

interface NamedNode {
    val depth: Int
    val label: String
    fun withChildren(children: List<NamedNode>): NodeResult
}
