package unnamed

import android.content.res.Resources

/** The extra layout space of the PDF pages' list: one screen height, so the next page is laid out before it scrolls in. */
class ExtraSpaceCalculator : () -> Int {
    override fun invoke(): Int = Resources.getSystem().displayMetrics.heightPixels
}
