package unnamed

/** The horizontal gallery's download button: exports the current image to a place the user picks. */
typealias DownloadClickAction = ExportImageClickHandler
