package unnamed

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Collects all the Views that are not ViewGroups
 */
fun View.collectViews(): ArrayList<View> {
    return arrayListOf<View>().also {
        // The walk is depth-first, with leaves in child order. An empty ViewGroup contributes
        // nothing.
        when (val view = this) {
            !is ViewGroup -> it.add(view)
            else -> {
                for (i in 0 until view.childCount) {
                    it.addAll(view.getChildAt(i).collectViews())
                }
            }
        }
    }
}

fun ImageView.startAnimatedDrawable() {
    // This does nothing for a null drawable or any non-animated drawable.
    when (val drawable = this.drawable) {
        !is AnimatedVectorDrawable -> return
        else -> drawable.start()
    }
}
