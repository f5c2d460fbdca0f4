package unnamed

import android.graphics.PorterDuff
import androidx.annotation.RequiresApi

/**
 * Compose blend modes given by their int value (Clear 0 ... Luminosity 28, in the order Android's
 * BlendMode lists them) and their platform forms.
 */
object BlendModes {
    fun isSame(a: Int, b: Int): Boolean = a == b

    @RequiresApi(29)
    fun toBlendMode(value: Int): android.graphics.BlendMode = android.graphics.BlendMode.values()[value]

    /** The Porter-Duff mode of the same name; Plus is ADD, Modulate is MULTIPLY, any mode without one SRC_OVER. */
    fun toPorterDuffMode(value: Int): PorterDuff.Mode = when (value) {
        in 0..11 -> PorterDuff.Mode.values()[value]
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}
