package unnamed

/**
 * The Room DAO of the `bottom_navigation` table (CraftsmenDatabase's bottom navigation DAO). Its own name, since
 * the first-commit BottomNavigationDao is the modified-quote DAO; its users import it `as BottomNavigationDao`.
 */
interface BottomNavigationStateDao {

  /** The stored `bottom_navigation` row of [userId], null when none is stored (TabIconUpdateJob). */
  suspend fun fetchState(userId: String): BottomNavigationState2?

  /** Inserts the row (BottomNavigationInsertAdapter's INSERT). */
  suspend fun insert(state: BottomNavigationState2)

  /** Rewrites the row of the state's user id (BottomNavigationUpdateAdapter's UPDATE). */
  suspend fun update(state: BottomNavigationState2)
}
