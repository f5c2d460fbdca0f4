package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The check the home services sync runs on a built URL before it records it. */
object UrlChecks {
    /** True when [url] is neither null nor empty (then the caller may use it as non-null). */
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun isValid(url: String?): Boolean {
        contract { returns(true) implies (url != null) }
        return url.hasContent()
    }
}
