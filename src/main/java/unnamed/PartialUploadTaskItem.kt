package unnamed

/**
 * The result of each suspend member of the upload items' DAO in its compiled form
 * (TextInputSession): a suspend function returns Object there, whatever the DAO's own result
 * (the id, the items, or nothing; see FileUploadDao).
 */
typealias PartialUploadTaskItem = Any
