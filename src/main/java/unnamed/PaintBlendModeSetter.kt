/*
 * Converts an integer blend mode with toAndroidBlendMode and sets it on the paint.
 */
package unnamed

import android.graphics.Paint

object PaintBlendModeSetter {
    fun setBlendMode(paint: Paint, blendMode: Int) {
        paint.setBlendMode(toAndroidBlendMode(blendMode))
    }
}
