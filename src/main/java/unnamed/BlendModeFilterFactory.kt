package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the platform blend mode colour filter (API 29 and later; BlendModeFilterGuard checks). */
object BlendModeFilterFactory {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun create(color: Int, blendMode: BlendMode): BlendModeColorFilter = BlendModeColorFilter(color, blendMode)
}
