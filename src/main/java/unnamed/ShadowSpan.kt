/*
 * A text span that gives the characters it covers a shadow. It sets the paint's shadow layer from
 * the stored radius, offsets and color.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(
    val shadowDx: Float,
    val shadowDy: Float,
    val shadowRadius: Float,
    val shadowColor: Int
) : CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        // setShadowLayer takes the radius first and then dx, dy and color.
        paint.setShadowLayer(
            shadowRadius,
            shadowDx,
            shadowDy,
            shadowColor
        )
    }
}
