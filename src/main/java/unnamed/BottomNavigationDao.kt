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

  /** The stored `bottom_navigation` row of [userId], null when none is stored (TabIconUpdateJob). */
  suspend fun fetchState(userId: String): BottomNavigationState2?

  /** Inserts the row (BottomNavigationInsertAdapter's INSERT). */
  suspend fun insert(state: BottomNavigationState2)

  /** Rewrites the row of the state's user id (BottomNavigationUpdateAdapter's UPDATE). */
  suspend fun update(state: BottomNavigationState2)
}
