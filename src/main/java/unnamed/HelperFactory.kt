package unnamed

/**
 * The mover's background task runner under the name MessageSenderViewModel builds it by: the
 * cancel-appointment sheet's send block runs the cancellation through it.
 */
typealias HelperFactory = BackgroundTaskRunner
