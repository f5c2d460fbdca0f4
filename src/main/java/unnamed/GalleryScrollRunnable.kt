/*
 * Scrolls the image gallery back to the saved position, or to 0 when none was saved, and marks the
 * position as restored.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class GalleryScrollRunnable(
    val viewModel: ImageBannerFragment,
    val binding: ImageListBinding
) : Runnable {
    override fun run() {
        viewModel.imageViewModel.positionRestored = true
        scrollToPositionWithOffset(
            binding.imageGalleryRecycler,
            viewModel.imageViewModel.savedPosition ?: 0,
            0
        )
    }
}
