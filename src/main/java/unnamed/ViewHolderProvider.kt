package unnamed

/** The gallery item's view binding under the name ViewClickHandler uses (ImageGalleryBinder hands it GalleryItemBinding). */
typealias ViewHolderProvider = GalleryItemBinding
