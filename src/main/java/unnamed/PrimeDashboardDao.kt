package unnamed

/** Room DAO of the prime dashboard (PrimeDashboardDaoImpl). */
typealias PrimeDashboardDao = ContentSourceFactory

/** The generated implementation of PrimeDashboardDao. */
typealias PrimeDashboardDao_Impl = PrimeDashboardDaoImpl
