/*
 * Groups four nullable, mutable drawing slots, all empty until assigned.
 */
package unnamed

internal data class BorderCache(
    var imageBitmap: ItemSource? = null,
    var canvas: DrawingCanvas? = null,
    var canvasDrawScope: CanvasScope? = null,
    var borderPath: DrawContext2? = null
)
