/*
 * Draws a graphics layer onto the draw scope's canvas. After the layer's drawing is recorded,
 * software canvases get the layer's offset, alpha, blend mode, matrix and outline clip applied by
 * hand, while hardware canvases only draw. The layer is added to the parent's clip provider, with
 * lockCount raised when it is newly added, and each save is undone after drawing.
 */
package unnamed

import android.graphics.Canvas

internal fun drawGraphicsLayer(
    drawScope: DrawScope2,
    graphicsLayer: GraphicsLayerImpl
) {
    val canvas = drawScope.getDrawContext().getCanvas()
    val parentLayer: GraphicsLayerImpl? = drawScope.getDrawContext().getLayer()
    // A layer with a pending drawing is skipped before any canvas state changes, so nothing needs
    // restoring.
    if (graphicsLayer.getHasPendingDrawing()) {
        return
    }
    var layer = graphicsLayer
    layer.updateOutline()
    val platformLayer: PlatformLayerV29 = layer.getPlatformLayer()
    if (!platformLayer.isEmptyLayer()) {
        try {
            layer.recordDrawing();
        } catch (th: Throwable) {
            // recording failures are ignored
        }
    }
    val useZ: Boolean = platformLayer.pivotX() > 0.0f
    if (useZ) {
        canvas.enableZ()
    }
    val nativeCanvas: Canvas = NativeCanvasHolder.asNativeCanvas(canvas)
    val isHardwareAccelerated = nativeCanvas.isHardwareAccelerated()
    if (!isHardwareAccelerated) {
        nativeCanvas.save()
        val sizeSnapshot = layer.getSizeSnapshot();
        // Both longs pack two 32-bit ints, high then low. For example, snapshot 0x0000000A00000014
        // gives left 10 and top 20, and size 0x0000006400000032 then gives right 110 and bottom
        // 70.
        val left = (sizeSnapshot shr 32).toInt().toFloat()
        val top = (4294967295 and sizeSnapshot).toInt().toFloat()
        val size = layer.getFallbackSize();
        val right = left + ((size shr 32).toInt())
        val bottom = top + (size and 4294967295).toInt();
        val alpha = platformLayer.alpha()
        val iBlendModeValue = platformLayer.blendModeValue();
        val translucent = if (alpha < 1.0f) true else false
        val isDefaultBlendMode = InlineEqualityKt.equalsImpl(iBlendModeValue, 3)
        val isOffscreenStrategy = StrategyEqualityKt.equalsImpl(platformLayer.compositingStrategy(), 1);
        val simpleContributor: SimpleContributor
        // An offscreen layer is used for translucency, a non-default blend mode or the offscreen
        // strategy; otherwise a plain save is enough. Either way one extra save is pushed.
        if (translucent ||
            !isDefaultBlendMode || isOffscreenStrategy
        ) {
            // The paint is created once, cached on the layer, and reused on later draws.
            var mutablePicturePaint = layer.getPaint();
            if (mutablePicturePaint == null) {
                mutablePicturePaint = PaintFactory.createPaint();
                layer.setPaint(mutablePicturePaint);
            }
            simpleContributor = mutablePicturePaint
            simpleContributor.setAlpha(alpha)
            simpleContributor.setBlendMode(iBlendModeValue)
            simpleContributor.setColorFilter(null)
            nativeCanvas.saveLayer(left, top, right, bottom, simpleContributor.getPaint());
        } else {
            nativeCanvas.save()
        }
        nativeCanvas.translate(left, top)
        nativeCanvas.concat(platformLayer.matrix())
    }
    val clip = !isHardwareAccelerated && layer.isClipping()
    if (clip) {
        canvas.save();
        var lu: PathShapeSource? = layer.getOutline()
        if (lu is PathShapeSource.Rect) {
            canvas.clipRect(lu.getBounds())
        } else if (lu is PathShapeSource.Path) {
            var pathShape = layer.getPathShape();
            if (pathShape != null) {
                pathShape.reset()
            } else {
                pathShape = PathDirections.createDefault()
                layer.setPathShape(pathShape)
            }
            pathShape.addPath((lu as PathShapeSource.Path).getPath())
            canvas.clipPath(pathShape)
        } else if (lu is PathShapeSource.Round) {
            canvas.clipPath(lu.bounds())
        }
    }
    val added = if ((parentLayer != null) && parentLayer.clipProvider.add(graphicsLayer)) true else false
    if (added) {
        graphicsLayer.lockCount++
    }
    platformLayer.draw(canvas);
    if (clip) {
        canvas.restore()
    }
    if (useZ) {
        canvas.disableZ()
    }
    if (!isHardwareAccelerated) {
        nativeCanvas.restore()
        // The first restore pops the save or saveLayer; this one pops the save made when the
        // software branch began.
        nativeCanvas.restore()
    }
}
