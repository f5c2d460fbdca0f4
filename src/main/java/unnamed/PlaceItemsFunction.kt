/*
 * Places every placeable of each measured line. Each placeable's stored offset pair is packed into
 * one Long, mirrored when the line is reversed, shifted by visualOffset and placed: vertical lines
 * use PlacementScope.m and other lines use PlacementScope.j. continuation.value is read after all
 * lines are placed.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastForEachIndexed
import java.util.ArrayList

class PlaceItemsFunction(val items: ArrayList<MeasuredItem>, val continuation: MutableValue<Unit>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // A mainAxisLayoutSize of Int.MIN_VALUE means position() has not run yet, and the require
        // then fails.
        items.fastForEach { line ->
            require(line.mainAxisLayoutSize != Int.MIN_VALUE) { "position() should be called first" }
            // Offsets are stored flat, two ints per placeable, so index i reads entries 2i and
            // 2i+1.
            line.placeables.fastForEachIndexed { index, placeable ->
                val position = PackedIntOffset.pack(line.placeableOffsets[index * 2], line.placeableOffsets[index * 2 + 1])
                // a reversed layout mirrors the offset along the main axis
                val mainAxis = if (line.reverseLayout) {
                    if (line.isVertical) {
                        (position shr 32).toInt()
                    } else {
                        // In a reversed horizontal line the first value is mirrored: with size
                        // 100, offset 10 and a_4 of 20 it becomes 100 - 10 - 20 = 70.
                        line.mainAxisLayoutSize - (position shr 32).toInt() - (if (line.isVertical) placeable.b_3 else placeable.a_4)
                    }
                } else {
                    (position shr 32).toInt()
                }
                val crossAxis = if (line.reverseLayout) {
                    if (line.isVertical) {
                        // In a reversed vertical line the first value is kept, and the second
                        // value is mirrored in the same way using b_3.
                        line.mainAxisLayoutSize - (position and 0xffffffffL).toInt() - (if (line.isVertical) placeable.b_3 else placeable.a_4)
                    } else {
                        (position and 0xffffffffL).toInt()
                    }
                } else {
                    (position and 0xffffffffL).toInt()
                }
                val absoluteOffset = IntOffsetMath.plus(PackedIntOffset.pack(mainAxis, crossAxis), line.visualOffset)
                if (line.isVertical) {
                    Placeable.PlacementScope.m(scope, placeable, absoluteOffset)
                } else {
                    Placeable.PlacementScope.j(scope, placeable, absoluteOffset)
                }
            }
        }
        continuation.value
    }
}
