/*
 * Bundles five CornerShapes.rounded values, from 2 to 10 in steps of 2, into one Shapes.
 */
package unnamed

object SizeTokens {

    val sizes = Shapes(
        CornerShapes.rounded(2),
        CornerShapes.rounded(4),
        CornerShapes.rounded(6),
        CornerShapes.rounded(8),
        CornerShapes.rounded(10)
    )
}
