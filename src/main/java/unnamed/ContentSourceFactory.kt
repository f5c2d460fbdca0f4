package unnamed

/**
 * fetch returns Any?, so callers must cast the result and handle null.
 */
interface ContentSourceFactory {
  fun createSource(query: String): DataFlow
  fun fetch(query: PrimeDashboardLocalData, sort: LoadStepContinuation): Any?
}
