package unnamed

/** The image file types a bitmap is saved as: FileExtension under this caller's name. */
typealias FileType2 = FileExtension
