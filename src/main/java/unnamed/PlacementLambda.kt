/*
 * Placement callback for layout results. One constructor defers placement to an S22 measurer; the
 * other places row children itself. Both wrap a lambda that invoke runs with the placement scope
 * passed in as Any.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class PlacementLambda private constructor(
	private val placeAll: (Any) -> Unit,
) : Function1<Any, Unit> {

	constructor(
		measurer: S22,
		measurables: List<*>,
	) : this({ placementScope ->
		measurer.e(placementScope as Placeable.PlacementScope, measurables)
	})

	constructor(
		placeables: Array<Placeable?>,
		measurePolicy: MeasurePolicy2,
		crossAxisSize: Int,
		mainAxisPositions: IntArray,
	) : this({ scope ->
		scope as Placeable.PlacementScope
		var index: Int = 0
		// Each placeable must be non-null, and mainAxisPositions needs an entry for each one,
		// since index walks both arrays together. The main-axis position becomes x and the aligned
		// cross position becomes y.
		for (placeable in placeables) {
			val nextIndex: Int = index + 1
			val rowColumnParentData: RowColumnParentData? = placeable!!.parentData as? RowColumnParentData
			val crossAxisAlignment: CrossAxisAlignment? = rowColumnParentData?.crossAxisAlignment
			// Children without their own cross-axis alignment fall back to the policy's vertical alignment
			val childCrossPosition: Int = if (crossAxisAlignment != null) {
				// Alignment works on the free space: with crossAxisSize 40 and a child 24 high, 16
				// is handed to the alignment, always with left-to-right direction.
				crossAxisAlignment.align(crossAxisSize - placeable.height, LayoutDirection.Ltr)
			} else {
				measurePolicy.verticalAlignment.align(0, crossAxisSize - placeable.height)
			}
			scope.place(placeable, mainAxisPositions[index], childCrossPosition)
			index = nextIndex
		}
	})

	override fun invoke(placementScope: Any) = placeAll(placementScope)
}
