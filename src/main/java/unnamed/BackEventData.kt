package unnamed

import android.window.BackEvent
import androidx.annotation.RequiresApi

/**
 * Progress information of a back gesture, read from a platform [BackEvent].
 *
 * @property touchX Absolute X location of the touch point of this event in the coordinate space of
 *                  the view that received this back event.
 * @property touchY Absolute Y location of the touch point of this event in the coordinate space of
 *                  the view that received this back event.
 * @property progress Value between 0 and 1 on how far along the back gesture is.
 * @property swipeEdge Indicates which edge the swipe starts from at the time of the start of the
 *                     gesture.
 */
class BackEventData @RequiresApi(34) constructor(backEvent: BackEvent) {
    @JvmField
    @RequiresApi(34)
    val touchX: Float = BackEventHelper.getTouchX(backEvent)
    @JvmField
    @RequiresApi(34)
    val touchY: Float = BackEventHelper.getTouchY(backEvent)
    @JvmField
    @RequiresApi(34)
    val progress: Float = BackEventHelper.getProgress(backEvent)
    @JvmField
    @RequiresApi(34)
    val swipeEdge: Int = BackEventHelper.getSwipeEdge(backEvent)

    /**
     * The text is labelled BackEventCompat, not the class name, so logs show that label.
     */
    override fun toString(): String = "BackEventCompat{" +
        "touchX=" + touchX +
        ", touchY=" + touchY +
        ", progress=" + progress +
        ", swipeEdge=" + swipeEdge +
        '}'
}
