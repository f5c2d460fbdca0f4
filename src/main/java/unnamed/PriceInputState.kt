/*
 * Groups a selection index with mutable state for the gross/net choice, the small-business flag
 * and the total cost.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PriceInputState(val selectionIndex: Int,
    val grossNetSelection: MutableState<GrossNet>,
    val isSmallBusiness: MutableState<Boolean>,
    val totalCostInCents: CostState)
