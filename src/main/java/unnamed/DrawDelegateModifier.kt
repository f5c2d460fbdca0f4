package unnamed

/**
 * Modifier that hands its draw call to [delegate].
 */
internal class DrawDelegateModifier(val delegate: DrawDelegate) : DrawingModifier {
    override fun DrawingScope.draw() {
        // The delegate receives this same scope. Nothing else is drawn here.
        delegate.onDraw(this)
    }
}
