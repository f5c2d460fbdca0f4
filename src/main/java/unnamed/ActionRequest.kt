package unnamed

/**
 * The body of the job unarchive call (JobsRepository.unarchive, UnarchiveJobCoroutine): the enquiry
 * and its product code, the same request as [UnarchiveRequest].
 */
typealias ActionRequest = UpdateJobRequest
