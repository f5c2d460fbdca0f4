package unnamed

/**
 * Page-change callback that runs onPageChanged in a coroutine tied to the fragment's view
 * lifecycle owner.
 */
class LifecycleScopeLauncher(
    val fragment: HorizontalGalleryFragment
) : Function1<Int, Unit> {
    // the page index itself is not passed on
    override fun invoke(page: Int) {
        // viewLifecycleOwner throws while the fragment has no view, so this must only run while
        // the view exists.
        fragment.viewLifecycleOwner.ownerScope.launchDefault {
            fragment.viewModel.onPageChanged()
        }
    }
}
