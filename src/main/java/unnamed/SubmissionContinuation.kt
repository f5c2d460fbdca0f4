package unnamed

/**
 * The continuation of a suspend DAO call in its compiled form (MessengerConfigurationDao_Impl.requestWithSubmission).
 */
typealias SubmissionContinuation = kotlin.coroutines.Continuation<Any?>
