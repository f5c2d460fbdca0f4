/*
 * On each confirmed single tap, logs the focused view and the tap position. It then hides the soft
 * keyboard when the tap falls outside every EditText in the current activity's content view. Each
 * step has its own try block, so a logging failure never stops the keyboard check, and the base
 * listener's result is returned.
 */
package unnamed

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * A [GestureDetector.SimpleOnGestureListener] that logs single taps and hides the
 * soft keyboard when a tap lands outside every [EditText].
 */
class TapFocusListener : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        // Without a current activity, nothing is logged or hidden.
        val activity = ActivityTracker.getCurrentActivity() ?: return super.onSingleTapConfirmed(event)

        try {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                val name = currentFocus.javaClass.simpleName
                val id = currentFocus.id
                // This call throws for a view without a resource id, and the catch below then logs
                // the tap without naming the view.
                val resourceName = activity.resources.getResourceEntryName(id)
                Log2.logVerbose(
                    "[onSingleTapConfirmed] $name ${resourceName?.let { "@id/$it " }}" +
                            "event=[${event.x.toInt()},${event.y.toInt()}] ${event.actionName()}"
                )
            } else {
                Log2.logVerbose(
                    "[onSingleTapConfirmed] event=[${event.x.toInt()},${event.y.toInt()}] " +
                            "${event.actionName()}"
                )
            }
        } catch (e: Exception) {
            Log2.logVerbose(
                "[onSingleTapConfirmed] " +
                        "event=[${event.x.toInt()},${event.y.toInt()}] ${event.actionName()}"
            )
        }

        try {
            val popup = ActivityTracker.getCurrentActivity()?.let { act ->
                act.findContentView()?.let { root ->
                    root.collectViews()
                        .filterIsInstance<EditText>()
                        .map {
                            // Screen coordinates match rawX and rawY. A field at (10, 200) sized
                            // 300x50 covers Rect(10, 200, 310, 250).
                            val loc = IntArray(2)
                            it.getLocationOnScreen(loc)
                            val x = loc[0]
                            val y = loc[1]
                            val w = it.width
                            val h = it.height
                            Rect(x, y, x + w, y + h)
                        }
                        .map {
                            it.contains(event.rawX.toInt(), event.rawY.toInt())
                        }
                        .any { it }
                }
            }
            // popup is true when any field contains the tap and null when there is no activity or
            // content view. Only a definite miss (false) hides the keyboard.
            if (popup == false) {
                activity.currentFocus?.let { focus ->
                    val imm = activity.getSystemService(InputMethodManager::class.java)
                    imm?.hideSoftInputFromWindow(focus.windowToken, 0)
                }
            }
        } catch (e: Exception) {
            Log2.logVerbose(
                "[onSingleTapConfirmed] ${e.message}"
            )
        }

        return super.onSingleTapConfirmed(event)
    }
}
