package unnamed

import android.content.res.Resources
import android.view.View

/** The dimension resource [id] of [view]'s resources, in whole pixels. */
fun dimensionPx(view: View, id: Int): Int = view.resources.getDimensionPixelSize(id)

/** [dp] density-independent pixels in pixels of the screen's density. */
fun dps(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
