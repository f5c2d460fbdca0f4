package unnamed

import androidx.compose.runtime.State

/**
 * The cost item editor's amount check (PriceInputState2.amountError): true, an error, when the item
 * is priced per unit ([ItemUnit.PER_UNIT]) but has no units. A flat price needs no amount.
 */
fun AmountValidation(priceRule: State<ItemUnit>, amountOfUnits: IntStateHolder): Boolean =
    priceRule.value == ItemUnit.PER_UNIT && amountOfUnits.intValue <= 0
