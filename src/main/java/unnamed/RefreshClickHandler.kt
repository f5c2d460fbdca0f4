/*
 * A click handler that hides the refresh icon of a gallery item and asks the binder to load that
 * item's image again.
 */
package unnamed

import android.view.View

internal class RefreshClickHandler  constructor(private val callback: ImageGalleryItem, private val binding: ImageGalleryViewHolder, private val presenter: ImageGalleryBinder) : (View) -> Unit {
    override operator fun invoke(it: View) {
        binding.imageRefresh.visibility = View.GONE
        presenter.loadImage(binding, callback)
    }
}
