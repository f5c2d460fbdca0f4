package unnamed

/**
 * The upload callback that ChatDataSource.submitReply takes (nullable) with a reply and its images.
 * No caller passes one and no implementation reads it yet, so it declares no members.
 */
interface ReportUpload
