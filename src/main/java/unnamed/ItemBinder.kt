package unnamed

/**
 * The image sheet's (ImageBannerFragment) on-loaded callback for one gallery row (ImageGalleryBinder.onLoaded,
 * called with the row's adapter position once its image has loaded). When the image the sheet was opened
 * at (its view model's total) has loaded and the list has not scrolled back yet, the list scrolls to it
 * (GalleryScrollRunnable, posted on the recycler).
 */
class ItemBinder(
    private val binding: ImageListBinding,
    private val fragment: ImageBannerFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val state = fragment.imageViewModel
        val target = state.total ?: 0
        if (state.positionRestored || position != target) return
        state.savedPosition = target
        binding.imageGalleryRecycler.post(GalleryScrollRunnable(fragment, binding))
    }
}
