/*
 * Declares a contract for supplying a primary and a secondary text string.
 */
package unnamed

interface LabelPair {
    fun getPrimaryText(): String

    fun getSecondaryText(): String
}
