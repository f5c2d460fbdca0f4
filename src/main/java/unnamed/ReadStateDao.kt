package unnamed

/** The messenger database's quick action DAO, under the name the database declares it by. */
typealias ReadStateDao = QuickActionDao
