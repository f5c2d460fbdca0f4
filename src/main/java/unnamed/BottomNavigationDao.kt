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

  /** The stored summary of [key], null when none is stored (Room's impl takes the continuation). */
  suspend fun requestSummary(
    key: String,
  ): CurrentModifiedQuoteLocal?
}
