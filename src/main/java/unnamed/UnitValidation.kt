package unnamed

import androidx.compose.runtime.State

/**
 * The cost item editor's title check (PriceInputState2.unitError): true, an error, when the item's
 * title holds only spaces. An empty title is no error yet (the field is still untouched); the confirm
 * button stays off for it through ValidationCheck's own blank check.
 */
fun UnitValidation(title: State<String>): Boolean =
    title.value.isNotEmpty() && title.value.isBlank()
