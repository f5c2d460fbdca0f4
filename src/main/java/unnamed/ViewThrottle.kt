package unnamed

import android.view.View

/**
 * Every click goes through ViewThrottle(1000) before reaching the callback.
 */
fun View.setThrottledClickListener(onThrottleFirstClick: (View?) -> Unit) {
    setOnClickListener(ViewThrottle(1000) { onThrottleFirstClick(it) })
}

/** A click listener that passes on only the first click of each interval. */
typealias ViewThrottle = ThrottledClickListener
