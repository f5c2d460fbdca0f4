package unnamed

/** The messenger's plus-action DAO, which MessengerDatabase hands out as [RemoteDataSource]. */
typealias ActionMessageDao2 = RemoteDataSource
