package unnamed

/**
 * Each operation takes an explicit continuation and returns an untyped result.
 */
interface ProfileRequestHandler {
  fun fetch(collector: LogoutResetCollector, continuation: ProfileOverviewFetchContinuation): Any?

  fun execute(continuation: ProfileOverviewLoader.ExecuteContinuation): Any?

  fun getStore(): SuspendProducerFlow<*>?
}
