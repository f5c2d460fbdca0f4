package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor empty (a true result also tells the compiler it is not null). */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** True when the collection is neither null nor empty. */
@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** True when the text is neither null nor blank. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** True when the text is neither null nor empty, as a plain function of the text (a true result: not null). */
@OptIn(ExperimentalContracts::class)
fun isNotEmpty(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return !text.isNullOrEmpty()
}

/** True when the text is neither null nor empty, as a plain function of the text (FragmentTransactor). */
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
