@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.DerivedState
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import unnamed.QuoteItemUnit as ItemCategory

// Fields, not getters: the Java readers (StateSnapshotSupplier, ValueListSupplier, MultiCaseSupplier) read them directly.
class PriceRuleItem(@JvmField val title: String, @JvmField val priceRule: ItemUnit, @JvmField val itemUnit: ItemCategory, val isEnabled: Boolean, @JvmField val limit: Int?, @JvmField val position: Int) {
    // The item's total in cents, as the row shows it (AddCategoryItem): the amount (limit) alone for a flat
    // item, the amount times the quantity (position) for a per-unit item; null while no amount is set.
    @JvmField val priceText: DerivedState<Int?> = createDerivedState { limit?.let { if (priceRule == ItemUnit.PER_UNIT) position * it else it } }
    val unitText: DerivedState<String> =  createDerivedState {
        val limit = this.limit
        // Without a limit, the text falls back to priceRule.code instead of a formatted unit.
        limit?.toFloat()?.let {
            priceRule.formatUnit(it)
        } ?: run {
            priceRule.code
        }
    }

    /** The per-unit line, e.g. "3 km × 12,00 €" (amountInCents is the unit price); null for a flat item. */
    private fun ItemUnit.formatUnit(amountInCents: Float): String? {
        if (this != ItemUnit.PER_UNIT) return null
        val price = DecimalFormat("#,##0.00").apply { decimalFormatSymbols = DecimalFormatSymbols(AppLocale.germanLocale) }
        val unit = itemUnit.code.let { if (it.isEmpty()) "" else " $it" }
        return "$position$unit × ${price.format(amountInCents / 100.0)} €"
    }

    /** The rule's own label ("pauschal" / "pro Einheit"), shown while no amount is set. */
    private val ItemUnit.code: String get() = label
}

/**
 * A category item in the parameter names the quote draft sync restores it by (QuoteDraftSync imports it as
 * ItemizationItem): [description] the title, [unit] the item unit, [isStatic] the fourth flag, [costPerUnitInCents]
 * the amount and [amountOfUnits] the quantity.
 */
fun PriceRuleItem(
    description: String,
    unit: ItemCategory,
    priceRule: ItemUnit,
    isStatic: Boolean,
    costPerUnitInCents: Int?,
    amountOfUnits: Int,
): PriceRuleItem = PriceRuleItem(description, priceRule, unit, isStatic, costPerUnitInCents, amountOfUnits)
