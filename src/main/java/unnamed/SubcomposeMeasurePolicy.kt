/*
 * Measures subcomposed content by running measureBlock in one of two scopes and wrapping the
 * result so that placement restores that pass's slot counter. Before measuring, the regular scope
 * takes the measure scope's layout direction, density and font scale. When the pass is not a
 * lookahead pass and the root has a lookahead root, the post-lookahead counter is reset and used;
 * otherwise the current counter is. Each wrapper stores the counter value reached after measuring
 * and writes it back before placing, then prunes slots: post-lookahead entries matching
 * EntryRemovalPredicate, or current slots from the counter onward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.node.LayoutNode

/**
 * Measure policy that runs [measureBlock] in the post-lookahead scope when a lookahead root
 * exists and the pass is not a lookahead pass, and in the regular scope otherwise.
 */
internal class SubcomposeMeasurePolicy(
  val layoutState: CacheStore,
  val measureBlock: (SlotProvider, Constraints) -> MeasureResult,
  debugName: String,
) : LayoutNode.f_2(debugName) {

  override fun measure(
    measureScope: MeasureScope,
    measurables: List<Measurable>,
    constraints: Long,
  ): MeasureResult {
    with(layoutState) {
      scope.layoutDirection = measureScope.layoutDirection
      scope.density = measureScope.density
      scope.fontScale = measureScope.fontScale
      return if (!measureScope.isLookingAhead && root.lookaheadRoot != null) {
        // Starting at zero makes the counter track how many slots measureBlock uses in this pass;
        // its final value is saved for placement.
        postLookaheadIndex = 0
        val result = measureBlock(postLookaheadScope, Constraints(constraints))
        val placedItems = postLookaheadIndex
        LookaheadMeasureResult(result, layoutState, placedItems, result)
      } else {
        currentIndex = 0
        val result = measureBlock(scope, Constraints(constraints))
        val index = currentIndex
        CurrentMeasureResult(result, layoutState, index, result)
      }
    }
  }

  class LookaheadMeasureResult(
    val delegate: MeasureResult,
    val cacheStore: CacheStore,
    val index: Int,
    val placeable: MeasureResult,
  ) : MeasureResult by delegate {

    override val placementBlock: (Any) -> Unit
      get() = delegate.placementBlock

    /**
     * Restoring the saved counter first means placement sees the value measurement ended with,
     * whatever ran in between.
     */
    override fun placeChildren() {
      cacheStore.postLookaheadIndex = index
      placeable.placeChildren()
      cacheStore.postLookaheadSlots.entries.removeAll(EntryRemovalPredicate(cacheStore))
    }
  }

  class CurrentMeasureResult(
    val delegate: MeasureResult,
    val cacheStore: CacheStore,
    val index: Int,
    val placeable: MeasureResult,
  ) : MeasureResult by delegate {

    override val placementBlock: (Any) -> Unit
      get() = delegate.placementBlock

    override fun placeChildren() {
      cacheStore.currentIndex = index
      placeable.placeChildren()
      cacheStore.disposeFrom(cacheStore.currentIndex)
    }
  }
}
