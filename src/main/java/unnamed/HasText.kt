package unnamed

/** True if the text is neither null nor blank (so a true answer smart-casts the text to non-null, as isNullOrBlank's contract does). */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun String?.hasText(): Boolean {
    kotlin.contracts.contract { returns(true) implies (this@hasText != null) }
    return !isNullOrBlank()
}

/** The same check in call form, as the compiled screens call it. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
