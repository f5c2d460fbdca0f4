package unnamed

/** A photo row's gallery entry (uuid, file name) as the photo download's collector names it. */
typealias PhotoItem = ImageGalleryItem
