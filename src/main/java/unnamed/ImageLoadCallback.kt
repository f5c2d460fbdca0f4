package unnamed

import android.view.View

/**
 * Maps request events to view visibility. Loading shows the bar. Success hides the bar, refresh
 * and placeholder. Error swaps the bar for the refresh button.
 */
class ImageLoadCallback(
    val startBinding: GalleryItemBinding,
    val cancelBinding: GalleryItemBinding,
    val errorBinding: GalleryItemBinding,
    val binder: ImageGalleryBinder,
    val successBinding: GalleryItemBinding
) : ImageRequestListener {
    override fun showRefreshState() {
        errorBinding.loadingBar.visibility = View.GONE
        errorBinding.imageRefresh.visibility = View.VISIBLE
        errorBinding.imagePlaceholder.visibility = View.GONE
    }

    override fun onSuccess() {
        // onLoaded runs before the views are hidden, and gets 0 when no position resolves.
        binder.onLoaded.invoke(binder.getAdapterPosition(successBinding))
        successBinding.loadingBar.visibility = View.GONE
        successBinding.imageRefresh.visibility = View.GONE
        successBinding.imagePlaceholder.visibility = View.GONE
    }

    override fun onCancel() {
        cancelBinding.loadingBar.visibility = View.GONE
    }

    override fun showLoading() {
        startBinding.loadingBar.visibility = View.VISIBLE
    }
}
