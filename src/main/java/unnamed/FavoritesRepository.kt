package unnamed

/**
 * The gallery's image view model under the name SetToggleFlow gives it: the holder of
 * [ImageUploadViewModel.selectedIds], the ids of the images whose download is running
 * (ImageUploadViewModel.fetchImages wraps its download flow in SetToggleFlow(flow, this, image)).
 */
typealias FavoritesRepository = ImageUploadViewModel
