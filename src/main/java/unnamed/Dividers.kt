/*
 * Defines a ten-character divider string, plus two dividers joined by a newline.
 */
package unnamed

object Dividers {
    val divider: String = "H".repeat(10)
    val doubleDivider: String = divider + "\n" + divider
}
