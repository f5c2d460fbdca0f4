package unnamed

/**
 * The gallery's image item as HorizontalGalleryFragment's blur callback looks a page up
 * (`viewModel.imageItems[pageIndex] as? ImageMediaItem`): the gallery view model's items are [ImageGalleryItem].
 */
typealias ImageMediaItem = ImageGalleryItem
