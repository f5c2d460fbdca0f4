package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** [isNotNullOrEmpty] under the name the messenger's link handler calls: the text is neither null nor empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullAndEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullAndEmpty != null) }
    return !isNullOrEmpty()
}
