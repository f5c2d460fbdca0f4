package unnamed

import kotlinx.coroutines.sync.Mutex

/** Makes the coroutine mutexes of the tree (CallbackRegistry's signal): unlocked at first. */
object MutexFactory {
    fun newMutex(): Mutex = Mutex()
}
