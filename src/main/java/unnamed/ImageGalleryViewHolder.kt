package unnamed

/** The gallery item's view binding under the name RefreshClickHandler uses (ImageGalleryBinder hands it GalleryItemBinding). */
typealias ImageGalleryViewHolder = GalleryItemBinding
