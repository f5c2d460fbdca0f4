package unnamed

import java.io.File

/**
 * A fresh empty file in the events cache, for the quote picker's camera output (FragmentValueSupplier
 * turns it into a uri): EventCacheStorage's getDefaultEventsDirectory() creates exactly that (a new file
 * named by the current instant in events/default_cache), so it is handed on to.
 */
fun WorkerRepository.createCacheFile(): File = getDefaultEventsDirectory()
