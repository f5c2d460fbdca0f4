package unnamed

/**
 * Every field defaults to an empty string, never null, when omitted.
 */
data class FeeDetails(
    val title: String = "",
    val discount: String = "",
    val navigationUrl: String = "",
    val amount: String = ""
)
