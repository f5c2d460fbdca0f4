/*
 * Forwards a click only if intervalMillis have passed since the last forwarded click; ignored
 * clicks leave the timer unchanged.
 */
package unnamed

import android.view.View

class ThrottledClickListener2(
  private val intervalMillis: Int,
  private val onThrottleFirstClick: ViewClickListener
) : View.OnClickListener {
  private var lastClickTime = 0L

  override fun onClick(view: View) {
    if (System.currentTimeMillis() - lastClickTime < intervalMillis) return
    lastClickTime = System.currentTimeMillis()
    onThrottleFirstClick.invoke(view)
  }
}
