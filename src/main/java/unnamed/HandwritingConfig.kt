/*
 * Reads the handwriting slop and the handwriting gesture line margin from a ViewConfiguration as
 * floats, already scaled for the display; callable only where the annotated API level is
 * available.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object HandwritingConfig {
    fun getHandwritingSlop(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHandwritingSlop.toFloat()
    }

    fun getScaledLineMargin(viewConfiguration: ViewConfiguration): Float {
        return viewConfiguration.scaledHandwritingGestureLineMargin.toFloat()
    }
}
