package unnamed

import android.view.View

/**
 * The no-internet banner's click listener (MainInfoValidator attaches it, ViewClickAction detaches it): while set,
 * the banner takes the taps on it, so they do not reach the views beneath.
 */
class ClickableListener(val view: ClickableView) : View.OnClickListener {
    override fun onClick(v: View) {}
}
