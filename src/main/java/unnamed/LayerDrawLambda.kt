/*
 * Runs a graphics layer's draw block. The block is clipped to the layer shape only when clipping
 * is required, clipping is active and a shape exists; otherwise it is drawn unclipped.
 */
package unnamed

class LayerDrawLambda(private val owner: GraphicsLayerImpl) : (DrawScope2) -> Unit {
        override fun invoke(drawScope: DrawScope2) {
            val shape: ShapeScope? = owner.shape
            if (owner.clipRequired && owner.isClipping && shape != null) {
                val block = owner.drawBlock
                val canvas = drawScope.drawContext
                val size = canvas.size
                canvas.canvas.save()
                // The finally block runs even if the draw block throws, resetting the canvas with
                // the size captured before clipping.
                try {
                    canvas.beatMetronome.clipPath(shape, 1)
                    block(drawScope)
                } finally {
                    PlaybackResetHelper.resetAndSetPosition(canvas, size)
                }
            } else {
                owner.drawBlock.invoke(drawScope)
            }
        }
    }
