package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in whole pixels of the screen's density (the views' dimensions). */
fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
