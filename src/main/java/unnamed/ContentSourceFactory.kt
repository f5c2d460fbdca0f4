package unnamed

/**
 * The prime dashboard's DAO: [createSource] observes a user's row, [fetch] upserts one.
 */
interface ContentSourceFactory {
  fun createSource(query: String): DataFlow<PrimeDashboardLocalData?>
  suspend fun fetch(query: PrimeDashboardLocalData)
}
