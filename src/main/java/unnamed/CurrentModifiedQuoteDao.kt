package unnamed

/**
 * The current modified quote's Room DAO under the names CraftsmenDatabase(_Impl) give it: the interface
 * ModifiedQuoteDaoImpl implements (CraftsmenComponent casts getCurrentModifiedQuoteDao() to it) and that class.
 */
typealias CurrentModifiedQuoteDao = BottomNavigationDao

typealias CurrentModifiedQuoteDao_Impl = ModifiedQuoteDaoImpl

typealias CurrentModifiedQuoteDaoImpl = ModifiedQuoteDaoImpl

/** CraftsmenDatabase_Impl's name for the same DAO implementation (it implements BottomNavigationDao). */
typealias BottomNavigationDao_Impl = ModifiedQuoteDaoImpl
