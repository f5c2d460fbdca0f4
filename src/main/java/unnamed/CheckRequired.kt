package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Throws IllegalArgumentException ("Required value was null.") for a null [value]; afterwards the
 * value counts as non-null (ConversationHeaderMapper's menu item fields).
 */
@OptIn(ExperimentalContracts::class)
fun checkRequired(value: Any?) {
    contract { returns() implies (value != null) }
    requireNotNull(value)
}
