/*
 * Modifier node whose measureContent override ignores its arguments and does nothing.
 */
package unnamed

class EmptyRenderer : AbstractModifierNode() {
    override fun measureContent(
        instruction: Invalidatable, canvas: RenderCanvas, node: LayoutSnapshot, invalidation: Boolean
    ) {
    }
}
