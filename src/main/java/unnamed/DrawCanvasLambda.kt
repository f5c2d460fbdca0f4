package unnamed

// Draws the content with a clip applied and restores the canvas afterwards
object DrawCanvasLambda {
    val instance: (ContentDrawer) -> Unit = { scope: ContentDrawer ->
        val drawContext = scope.drawContext()
        val size = drawContext.size()
        drawContext.canvas().save()
        try {
            // The clip is unbounded sideways and downward, so only drawing above y = 0 is cut off.
            drawContext.transform.clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
            scope.drawContent()
        } finally {
            // Runs even if drawContent throws, so the save above is always restored.
            restoreCanvas(drawContext, size)
        }
    }
}
