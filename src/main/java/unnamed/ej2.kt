package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex under its lost name: a() builds an unlocked one, b locks it for an owner, c unlocks it. */
class ej2 private constructor(private val mutex: Mutex) {
    suspend fun b(owner: Any?) = mutex.lock(owner)

    fun c(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmStatic
        fun a(): ej2 = ej2(Mutex())
    }
}
