package unnamed

/** The body of the job archive/favour calls (InboxApi): the enquiry and its product code. */
typealias UpdateRequest = UpdateJobRequest
