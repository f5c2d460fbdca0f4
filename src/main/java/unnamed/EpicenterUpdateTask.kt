package unnamed

import android.graphics.Rect
import android.view.View

/**
 * Hands the epicenter view and its last rect to the transition helper.
 */
private class EpicenterUpdateTask(
    private val impl: TransitionHelper,
    private val epicenterView: View,
    private val lastInEpicenterRect: Rect
) : Runnable {
    /**
     * Passes on whatever the rect holds at the moment run() is called.
     */
    override fun run() {
        impl.captureBounds(epicenterView, lastInEpicenterRect)
    }
}
