package unnamed

import androidx.compose.runtime.Composable

/**
 * The unit line of a cost item priced per unit (the item editor shows it for ItemUnit.PER_UNIT):
 * the unit category's title with [title] as its amount line, and the amount-of-units input, as
 * [AmountDisplay] draws them.
 */
@Composable
fun UnitTitle(state: PriceInputState2, title: String?) = AmountDisplay(state = state, amount = title)
