package unnamed

/** A section of the certificates screen. */
typealias SectionModel = UploadSection
