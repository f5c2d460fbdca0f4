package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Creates a [FilteredNode] from the captured values each time it is invoked.
 */
class CreateNodeLambda(
  val enabled: Boolean,
  val owner: NodeOwner,
  val item: NodeItem,
  val predicate: (NodeItem) -> Boolean,
  val reversed: Boolean,
) : Lambda<FilteredNode>(0), () -> FilteredNode {

  /**
   * Builds a new FilteredNode on every call. Each node gets the same captured owner, item and
   * predicate.
   */
  override fun invoke(): FilteredNode {
    return FilteredNode(enabled, owner, item, predicate, reversed)
  }
}
