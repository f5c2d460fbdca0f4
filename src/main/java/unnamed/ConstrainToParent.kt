/*
 * Links the item's edge and cross edge to the parent's matching edges, each with offset 0f.
 */
package unnamed

object ConstrainToParent : (ConstraintScope) -> Unit {

    override fun invoke(constraints: ConstraintScope) {
        val parent = constraints.parent
        linkEdge(constraints.edge, parent.edge, 0f, 6)
        linkCrossEdge(constraints.crossEdge, parent.crossEdge, 0f, 6)
    }
}
