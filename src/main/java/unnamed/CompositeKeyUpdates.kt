package unnamed

/** [CompositeKeyHashUpdater] under the name CertificateCard's compiled layout uses. */
typealias CompositeKeyUpdates = CompositeKeyHashUpdater
