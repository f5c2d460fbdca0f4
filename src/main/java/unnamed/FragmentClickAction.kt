package unnamed

import android.view.View

/**
 * A view click on a fragment's button, as HorizontalGalleryFragment's share button sets it
 * (`setThrottledClickListener(FragmentClickAction(this, 1))`): the same lambda group as [ViewActionFunction], whose
 * kind 1 takes the click's View on a HorizontalGalleryFragment (export the current image, then hand the file on), so
 * the click is handed on to it.
 */
class FragmentClickAction(private val fragment: Any, private val kind: Int) : (View?) -> Unit {
    override fun invoke(view: View?) {
        ViewActionFunction(fragment, kind).invoke(view)
    }
}
