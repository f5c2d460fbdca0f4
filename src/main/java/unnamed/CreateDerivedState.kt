@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** A derived state of [calculation] with no equality policy of its own (compose's derivedStateOf). */
fun <T> createDerivedStateWithoutKey(calculation: () -> T): State<T> = derivedStateOf(calculation)

/**
 * Compose's derivedStateOf under the name the screens' states call it by (PriceRuleItem's texts, QuoteBlockerState's
 * loading flag): a state whose value is [calculation], computed again only when a state it reads changes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createDerivedState(calculation: () -> T): DerivedState<T> = derivedStateOf(calculation) as DerivedState<T>
