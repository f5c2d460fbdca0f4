package unnamed

/** The attachment size check of the upload use case (FileSizeChecker). */
typealias ImageResizer2 = FileSizeChecker
