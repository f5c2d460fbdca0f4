package unnamed

/** The coroutine builders ([CoroutineBuilders]) under the name some DAOs call withContext through. */
internal typealias ContextSwitch = CoroutineBuilders
