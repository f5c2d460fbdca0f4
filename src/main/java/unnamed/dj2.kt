package unnamed

import kotlinx.coroutines.sync.Mutex

/** The coroutines library's Mutex under a lost name: a new mutex, held at once when [locked]. */
fun dj2(locked: Boolean): Mutex = Mutex(locked)
