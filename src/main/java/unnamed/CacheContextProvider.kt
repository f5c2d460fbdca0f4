package unnamed

import java.io.File

/** Where the lessons caches live: clearLessonsCache hands its LessonsDirectoryProvider to the timed cache cleanup. */
typealias CacheContextProvider = LessonsDirectoryProvider

/** The lessons directory, as [clearTimedCacheDirectories] reads it. */
val CacheContextProvider.lessonsDirectory: File
    get() = getLessonsDirectory()
