@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.DerivedState
import unnamed.QuoteItemUnit as ItemCategory

class PriceRuleItem(val title: String, val priceRule: ItemUnit, val itemUnit: ItemCategory, val isEnabled: Boolean, val limit: Int?, val position: Int) {
    val priceText: DerivedState<String> = createDerivedState { priceRule.formatPrice(position, itemUnit?.code ?: "EUR") }
    val unitText: DerivedState<String> =  createDerivedState {
        val limit = this.limit
        // Without a limit, the text falls back to priceRule.code instead of a formatted unit.
        limit?.toFloat()?.let {
            priceRule.formatUnit(it)
        } ?: run {
            priceRule.code
        }
    }
}
