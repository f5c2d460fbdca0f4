/*
 * Draw callback that draws nothing, for an empty progress indicator.
 */
package unnamed

class EmptyProgressIndicatorBlock : (DrawScope2) -> Unit {
    override fun invoke(drawScope: DrawScope2) {}
}
