/*
 * Holds four display strings for a fee, each defaulting to empty.
 */
package unnamed

data class FeeSummary(
    val finalFee: String = "",
    val title: String = "",
    val subtitle: String = "",
    val navigationUrl: String = ""
)
