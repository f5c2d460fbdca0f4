package unnamed

/** The messenger's upload DAO implementation under Room's generated name (its query callables name it so). */
typealias UploadItemDao_Impl = UploadDaoImpl
