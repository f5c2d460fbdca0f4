package unnamed

/** The archive row's state (ArchiveStatusSection.ArchiveStatus): the archive configuration that ClearCacheAction reads. */
typealias ArchiveState = ArchiveConfiguration
