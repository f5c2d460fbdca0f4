package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels, on the screen's density. */
fun Int.toDip(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
