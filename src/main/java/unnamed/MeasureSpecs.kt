package unnamed

import android.view.View

/**
 * MeasureSpec with size 0 and mode UNSPECIFIED.
 */
@JvmField
val unspecifiedMeasureSpec =
    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
