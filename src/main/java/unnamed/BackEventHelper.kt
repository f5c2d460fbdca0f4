/*
 * Thin accessors over an API 34 predictive back event's touch position, progress and swipe edge.
 */
package unnamed

import android.window.BackEvent
import androidx.annotation.RequiresApi

/** Reads a platform back event (API 34). */
@RequiresApi(34)
object BackEventHelper {
    fun getTouchX(event: BackEvent): Float = event.touchX

    fun getTouchY(event: BackEvent): Float = event.touchY

    /**
     * Progress runs from 0 to 1 as the gesture proceeds.
     */
    fun getProgress(event: BackEvent): Float = event.progress

    fun getSwipeEdge(event: BackEvent): Int = event.swipeEdge
}
