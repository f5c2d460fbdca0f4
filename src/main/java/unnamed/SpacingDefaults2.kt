/*
 * Holds one spacing value, read directly from ComponentTokens2.size.
 */
package unnamed

object SpacingDefaults2 {
    val spacing: Float = ComponentTokens2.size
}
