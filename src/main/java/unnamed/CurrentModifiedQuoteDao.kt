package unnamed

/**
 * The current modified quote's Room DAO under the names CraftsmenDatabase(_Impl) give it: the interface
 * ModifiedQuoteDaoImpl implements (CraftsmenComponent casts getCurrentModifiedQuoteDao() to it) and that class.
 */
typealias CurrentModifiedQuoteDao = BottomNavigationDao

typealias CurrentModifiedQuoteDao_Impl = ModifiedQuoteDaoImpl

/**
 * The bottom navigation's DAO implementation under the name its insert and update adapters give their owner
 * (BottomNavigationStateDaoImpl builds them with itself).
 */
internal typealias CurrentModifiedQuoteDaoImpl = BottomNavigationStateDaoImpl

/** CraftsmenDatabase_Impl's name for the bottom navigation DAO implementation (BottomNavigationStateDao). */
internal typealias BottomNavigationDao_Impl = BottomNavigationStateDaoImpl
