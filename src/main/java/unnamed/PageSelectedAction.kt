package unnamed

/**
 * The gallery pager's page selection (HorizontalGalleryFragment's PageSelectedListener): the selected
 * page becomes the fragment's [HorizontalGalleryFragment.initialPosition], so a recreated view opens
 * on the page last shown.
 */
class PageSelectedAction(private val fragment: HorizontalGalleryFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.initialPosition = position
    }
}
