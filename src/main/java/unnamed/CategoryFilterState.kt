package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList as ItemList

/**
 * isPriceTooHigh is kept as given, and enquiryDistance is re-exposed as State<String>.
 */
internal class CategoryFilterState(
	val isPriceTooHigh: vA0<Boolean>,
	enquiryDistance: vA0<String>
)
{
	val categoriesStates = ItemList<ItemCategory>()
	val enquiryDistance: State<String> = enquiryDistance
	/**
	 * Always true for this state.
	 */
	val ready = true
}
