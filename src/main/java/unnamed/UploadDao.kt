package unnamed

/** The DAO of the plugin databases' `file_upload` table (the same table in each plugin's database). */
typealias UploadDao = FileUploadDao

/** Room's implementation of [UploadDao]. */
internal typealias UploadDao_Impl = FileUploadDao_Impl
