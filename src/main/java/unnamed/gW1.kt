package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' Dispatchers under its lost name: [a] is the main dispatcher. */
object gW1 {
    val a: MainCoroutineDispatcher get() = Dispatchers.Main
}
