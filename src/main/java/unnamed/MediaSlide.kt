package unnamed

/** One media slider entry (MediaSliderModel.media's element: file name, mime type, url) under the attachment rows' name. */
typealias MediaSlide = MediaModel
