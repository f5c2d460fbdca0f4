package unnamed

/** The gallery options of one video (OpenVideoGalleryAction): as VideoOptionsApplier, the video alone, autoplaying with controls. */
typealias VideoArgs = VideoOptionsApplier
