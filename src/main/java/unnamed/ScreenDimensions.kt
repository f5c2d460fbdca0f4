package unnamed

import android.content.Context

/** The screen's size as the display metrics give it. */
object ScreenDimensions {
    /** The screen's height in pixels: how far content slides to leave it (PortalScreenContent's top bar offset). */
    fun pixelSize(context: Context): Int = context.resources.displayMetrics.heightPixels
}
