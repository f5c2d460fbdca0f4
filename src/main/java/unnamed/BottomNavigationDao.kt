package unnamed

/**
 * Every request returns Any, so callers have to cast the result themselves.
 */
interface BottomNavigationDao {

  fun requestText(
    key: String,
    coroutine: StoreKeyCoroutine,
  ): Any

  fun requestBatch(
    request: BatchRequest,
    batch: BatchCoroutine,
  ): Any

  fun requestSummary(
    key: String,
    loader: PrimeDashboardLoader,
  ): Any
}
