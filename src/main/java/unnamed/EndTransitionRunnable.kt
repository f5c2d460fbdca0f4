/*
 * Runnable that ends the container's transition on the view, then passes transitionInfo to a
 * member reached through it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.c

class EndTransitionRunnable(
    private val container: ViewGroup,
    private val view: View,
    private val transitionInfo: c.a,
) : Runnable {
    public override fun run() {
        container.endViewTransition(view)
        transitionInfo.c.a_4.c(transitionInfo)
    }
}
