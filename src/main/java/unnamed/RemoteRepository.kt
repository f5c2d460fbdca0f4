package unnamed

/** The account repository over a [RemoteSource] (the cached account JSON) under the name LessonsProvider builds it by. */
typealias RemoteRepository = SessionStore
