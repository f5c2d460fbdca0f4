package unnamed

/** The upload items' repository (insertAndCount, applyChange, primaryNames) under the name the upload code uses. */
typealias UploadRepository = NameListRepository
