/*
 * Holds a final fee and its title as text, both empty by default.
 */
package unnamed

data class FinalFeeHeader(
    val finalFee: String = "",
    val finalFeeTitle: String = "",
)
