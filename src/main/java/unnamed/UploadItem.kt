package unnamed

/** A stored upload of the craftsmen upload DAO (`key` is its id): [UploadItemLocal2]. */
typealias UploadItem = UploadItemLocal2
