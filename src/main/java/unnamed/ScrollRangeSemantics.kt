/*
 * Fills accessibility range and item info for scroll containers and their items from node
 * semantics. A container with an explicit scrollRange uses that range. Otherwise the container's
 * count and each item's position come from the children that carry the scrollable key.
 * isMonotonicDistance decides whether those numbers go on the row axis or the column axis.
 */
package unnamed

import kotlin.math.abs

object ScrollRangeSemantics {
  fun hasScrollScope(node: Node,): Boolean =
      ValueLookup.getOrNull(node.config(), ColorSchemeKey.scrollRange) != null ||
          ValueLookup.getOrNull(
              node.config(),
              ColorSchemeKey.scrollGroup
          ) != null
  
  fun applyScrollRange(scope: NodeInfo, node: Node,) {
    val explicitRange = ValueLookup.getOrNull(node.config(), ColorSchemeKey.scrollRange)
    if (explicitRange != null) {
      scope.setRangeInfo(NodeInfo.RangeInfo.obtain(explicitRange.first, explicitRange.second, steps = 0))
      return
    }
    
    val scrollableChildren = ArrayList<Node>().apply {
      if (ValueLookup.getOrNull(
              node.config(),
              ColorSchemeKey.scrollGroup
          ) != null
      ) {
        for (child in Node.children(node, includeReplacedLayouts = true)) {
          if (child.config().props.containsKey(ColorSchemeKey.scrollable)) add(child)
        }
      }
    }
    // With four scrollable children laid out along x this gives obtain(1, 4); laid out along y,
    // obtain(4, 1). Without a scrollGroup or scrollable children no range is set.
    if (scrollableChildren.isNotEmpty()) {
      val monotonicDistance = isMonotonicDistance(scrollableChildren)
      val currentPosition = if (monotonicDistance) 1 else scrollableChildren.size
      val maxPosition = if (monotonicDistance) scrollableChildren.size else 1
      scope.setRangeInfo(
          NodeInfo.RangeInfo.obtain(
              currentPosition,
              maxPosition,
              steps = 0,
          )
      )
    }
  }
  
  fun applyHorizontalRange(scope: NodeInfo, node: Node,) {
    if (ValueLookup.getOrNull(
            node.config(),
            ColorSchemeKey.scrollItem
        ) != null
    ) {
      val canScroll = node.config().getOrElse(ColorSchemeKey.scrollable) { false } as Boolean
      scope.setItemInfo(NodeInfo.RangeInfo2.obtain(0, 0, 0, 0, canScroll))
    }
    // Nodes without a parent get at most the scrollItem info above.
    val parent = node.parent() ?: return
    
    if (ValueLookup.getOrNull(
            parent.config(),
            ColorSchemeKey.scrollGroup
        ) != null
    ) {
      val explicitRange = ValueLookup.getOrNull(
          parent.config(),
          ColorSchemeKey.scrollRange
      )
      // A negative explicit range on the parent leaves the item info alone.
      if (explicitRange != null && (explicitRange.first < 0 || explicitRange.second < 0)) return
      
      if (!node.config().props.containsKey(ColorSchemeKey.scrollable)) return
      
      var amountScrolledBefore = 0
      val siblings = ArrayList<Node>().apply {
        for (child in Node.children(parent, includeReplacedLayouts = true)) {
          if (child.config().props.containsKey(ColorSchemeKey.scrollable)) {
            add(child)
            // Counts scrollable siblings placed earlier than this node, by place order.
            if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) amountScrolledBefore++
          }
        }
      }
      if (siblings.isNotEmpty()) {
        val monotonicDistance = isMonotonicDistance(siblings)
        // For the third of four items along x this gives obtain(0, 1, 2, 1); along y, obtain(2, 1,
        // 0, 1).
        scope.setItemInfo(
            NodeInfo.RangeInfo2.obtain(
                amountScrolledBefore = if (monotonicDistance) 0 else amountScrolledBefore,
                itemCount = 1,
                from = if (monotonicDistance) amountScrolledBefore else 0,
                to = 1,
                canScroll = node.config().getOrElse(ColorSchemeKey.scrollable) { false } as Boolean,
            )
        )
      }
    }
  }
  
  /**
   * Sums the absolute x and y gaps between each neighbouring pair, in list order, and returns true
   * when the total y gap is smaller than the total x gap. For example, nodes at (0,0), (100,5) and
   * (200,10) sum to (200,10), so the result is true. Fewer than two nodes always give true.
   */
  fun isMonotonicDistance(other: ArrayList<Node>,): Boolean {
    if (other.size < 2) return true
    
    val positionDiffs =
        other.zipWithNext { previous, next ->
          PackedOffset(
              MathUtils2.packFloats(
                  abs(PackedOffset.x(previous.layoutInfo().position()) - PackedOffset.x(next.layoutInfo().position())),
                  abs(PackedOffset.y(previous.layoutInfo().position()) - PackedOffset.y(next.layoutInfo().position()))
              )
          )
        }
    
    val combinedPosition =
        positionDiffs.reduce { sum, diff -> PackedOffset(PackedOffset.plus(sum.packedValue, diff.packedValue)) }
    return PackedOffset.y(combinedPosition.packedValue) < PackedOffset.x(combinedPosition.packedValue)
  }
}
