/*
 * Holds four integer inset amounts, one per side, compared by value.
 */
package unnamed

data class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
