package unnamed

import kotlinx.coroutines.sync.Mutex

/** The coroutine lock that OwnerFactory creates: kotlinx's Mutex. */
typealias OwnerLock = Mutex

/** A new [OwnerLock], locked or not (kotlinx's Mutex(locked)). */
fun OwnerLock(locked: Boolean): OwnerLock = Mutex(locked)

/** A named marker value (such as NO_OWNER, the owner of a lock that nobody holds); prints as <name>. */
class Owner(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
