package unnamed

import android.graphics.Paint
import androidx.annotation.RequiresApi

/** The native blend mode of a Paint (API 29 and later; older versions use a PorterDuff transfer mode). */
@RequiresApi(29)
object BlendModeApi29 {
    /** Sets the platform blend mode of the same order as the Compose blend mode [value] (BlendModes). */
    fun applyBlendMode(paint: Paint, value: Int) {
        paint.blendMode = BlendModes.toBlendMode(value)
    }
}
