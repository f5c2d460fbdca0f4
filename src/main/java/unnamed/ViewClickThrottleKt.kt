/*
 * Sets this view's click listener to the action wrapped in ThrottledClickListener(1000).
 */
package unnamed

import android.view.View

inline fun View.setThrottledClickListener(
    crossinline onThrottleFirstClick: (View) -> Unit,
) = setOnClickListener(
    ThrottledClickListener(1000) { onThrottleFirstClick(it) },
)
