package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor empty (then the caller may use it as non-null). */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.hasContent(): Boolean {
    contract { returns(true) implies (this@hasContent != null) }
    return !isNullOrEmpty()
}

/** [hasContent] as a plain call on the text. */
@JvmName("hasContentOf")
fun hasContent(text: CharSequence?): Boolean = text.hasContent()
