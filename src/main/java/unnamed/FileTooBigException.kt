package unnamed

/** The size check's failure (FileSizeChecker.FileTooBigException) under the name AttachmentCallback filters for. */
typealias FileTooBigException = FileSizeChecker.FileTooBigException
