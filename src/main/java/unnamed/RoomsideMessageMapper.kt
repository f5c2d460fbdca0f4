package unnamed

/** [AppLink] under the name LessonsAppLink.kt's extensions take it by. */
typealias RoomsideMessageMapper<T> = AppLink<T>
