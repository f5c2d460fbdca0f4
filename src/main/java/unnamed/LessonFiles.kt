package unnamed

/** The lessons' files under the name the cache clearing uses: [CacheDirectories] resolves them. */
typealias LessonFiles = CacheDirectories
