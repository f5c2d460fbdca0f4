/*
 * Places every placeable of each lazy-list item during one placement pass, in item order. It adds
 * any running placement animation's delta to the item offset, mirrors the offset along the main
 * axis for reverse layouts, then adds the item's visual offset. The placeable is then placed with
 * or without the animation's layer block. Every item must already have been positioned, or
 * placement throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlin.jvm.internal.Lambda
import unnamed.PlaceableElement.Placement

internal class SectionItemsLambda(
     private val items: ArrayList<LazyListPlaceableItem>,
     private val onComplete: MutableValue<Unit>,
) : Lambda<Unit>(1), Function1<Placement, Unit> {
     override fun invoke(scope: Placement) {
         for (itemIndex in items.indices) {
             val item = items[itemIndex]
             // an item has to be positioned before it can be placed
             if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                 throw IllegalArgumentException("position() should be called first")
             }
             val placeables = item.placeables
             for (index in placeables.indices) {
                 val placeable = placeables[index]
                 val mainAxisSize = if (item.isVertical) placeable.height else placeable.width
                 // Subtracting the placeable's size means an item counts as before the visible
                 // range only once its whole extent has left it.
                 val minOffset = item.minMainAxisOffset - mainAxisSize
                 val maxOffset = item.maxMainAxisOffset
                 var offset = item.offset
                 val animation = item.animator.getAnimation(index, item.key)
                 val layerBlock = if (animation != null) {
                     // The animated position is the resting offset plus the animation's current
                     // placement delta.
                     val animatedOffset = PackedOffset.plus(offset, animation.placementDelta.value.packedValue)
                     // stop the running animation while the item stays outside the visible range
                     if ((item.mainAxis(offset) <= minOffset && item.mainAxis(animatedOffset) <= minOffset ||
                             item.mainAxis(offset) >= maxOffset && item.mainAxis(animatedOffset) >= maxOffset) &&
                         animation.isAnimationRunning.value
                     ) {
                         // Starts an AnimationStopTask in the animation's own scope instead of
                         // stopping the animation inline.
                         CoroutineStarter.start(animation.scope, null, null, AnimationStopTask(animation, null), 3)
                     }
                     offset = animatedOffset
                     animation.layerBlock
                 } else {
                     null
                 }
                 if (item.reverseLayout) {
                     // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                     val x = (offset shr 32).toInt()
                     val y = (offset and 0xffffffffL).toInt()
                     offset = if (item.isVertical) {
                         // Mirrors the main-axis coordinate; for example, a layout size of 1000, y
                         // of 100 and height of 50 give y 850.
                         PackedOffsetFactory.create(x, item.mainAxisLayoutSize - y - mainAxisSize)
                     } else {
                         PackedOffsetFactory.create(item.mainAxisLayoutSize - x - mainAxisSize, y)
                     }
                 }
                 val finalOffset = PackedOffset.plus(offset, item.visualOffset)
                 if (animation != null) {
                     // Stores the final position on the animation for its next frame.
                     animation.finalOffset = finalOffset
                 }
                 // Vertical and horizontal items use separate placement helpers, and only animated
                 // items pass a layer block.
                 if (item.isVertical) {
                     if (layerBlock != null) {
                         Placement.prepare(scope, placeable)
                         placeable.placeAt(PackedOffset.plus(finalOffset, placeable.offsetCorrection), 0.0f, layerBlock)
                     } else {
                         Placement.placeVertical(scope, placeable, finalOffset)
                     }
                 } else if (layerBlock != null) {
                     Placement.placeHorizontalWithLayer(scope, placeable, finalOffset, layerBlock)
                 } else {
                     Placement.placeHorizontal(scope, placeable, finalOffset)
                 }
             }
         }
         onComplete.value
     }
}
