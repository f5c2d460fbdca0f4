package unnamed

/** The body of the job unarchive call (InboxApi.unarchiveJob): the enquiry and its product code. */
typealias UnarchiveRequest = UpdateJobRequest
