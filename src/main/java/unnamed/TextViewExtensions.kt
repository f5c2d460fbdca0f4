package unnamed

import android.view.View
import android.widget.TextView

/**
 * Null or empty text hides the view. Otherwise it is shown.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setText(text ?: "")
}

/** The function above under the file-class name CollectorCoroutine calls it by. */
object TextViewExtensions {
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) = view.setTextOrHide(text)
}
