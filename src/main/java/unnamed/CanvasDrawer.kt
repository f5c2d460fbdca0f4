/*
 * Forwards glyph-run and nine-patch drawing to a Canvas that callers pass explicitly, one method
 * per Canvas overload.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.fonts.Font

object CanvasDrawer {
    fun drawGlyphs(
        canvas: Canvas,
        glyphIds: IntArray,
        glyphIdOffset: Int,
        positions: FloatArray,
        positionOffset: Int,
        glyphCount: Int,
        font: Font,
        paint: Paint,
    ) {
        // The two offsets index different arrays, and positions holds x,y pairs, so glyphCount
        // glyphs read 2*glyphCount floats from positionOffset.
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint)
    }

    fun drawPatch(
        canvas: Canvas,
        chunk: NinePatch,
        dst: Rect,
        paint: Paint?,
    ) {
        canvas.drawPatch(chunk, dst, paint)
    }

    /**
     * The same as drawPatch but with a float destination rectangle; the nullable paint is passed
     * through unchanged.
     */
    fun drawPatchF(
        canvas: Canvas,
        chunk: NinePatch,
        dst: RectF,
        paint: Paint?,
    ) {
        canvas.drawPatch(chunk, dst, paint)
    }
}
