package unnamed

import androidx.annotation.RequiresApi

/**
 * A compose BlendMode (in its compiled Int form) as the platform's BlendMode; both list the modes in the
 * same order, and an unknown value falls back to SRC_OVER.
 */
@RequiresApi(29)
fun toAndroidBlendMode(blendMode: Int): android.graphics.BlendMode =
    android.graphics.BlendMode.values().getOrElse(blendMode) { android.graphics.BlendMode.SRC_OVER }
