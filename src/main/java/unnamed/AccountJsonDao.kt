package unnamed

/** The core database's account DAO (the stored account JSON) under the name the database declares it. */
typealias AccountJsonDao = RemoteSource
