package unnamed

import android.view.View

/**
 * A tap on a horizontal gallery page (ImageItemBinder sets it on the photo and on the row): hands the tap to the
 * binder's [ImageItemBinder.onClick], which toggles the gallery's motion layout.
 */
class PhotoClickListener(private val binder: ImageItemBinder) : View.OnClickListener {
    override fun onClick(v: View) {
        binder.onClick.invoke()
    }
}
