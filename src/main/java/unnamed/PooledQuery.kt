package unnamed

/** The name the events database's notification_status DAO gives the pooled Room query it acquires. */
typealias PooledQuery = RoomStatement
