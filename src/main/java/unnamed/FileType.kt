package unnamed

/** The file types that documents and attachments come in: FileExtension under the name these callers use. */
typealias FileType = FileExtension
