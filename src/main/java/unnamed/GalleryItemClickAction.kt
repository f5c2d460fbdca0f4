package unnamed

/** A tap on a horizontal gallery page (ImageItemBinder's click): toggles the gallery's motion layout. */
typealias GalleryItemClickAction = ClickCallback
