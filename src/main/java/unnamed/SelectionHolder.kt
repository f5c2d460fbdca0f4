/*
 * Carries one mutable state holding the selected PriceUnit.
 */
package unnamed

import unnamed.MutableState2
import unnamed.PriceUnit

class SelectionHolder(
    val selection: MutableState2<PriceUnit>
)
