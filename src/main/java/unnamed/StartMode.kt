package unnamed

/** kotlinx.coroutines' CoroutineStart: how a launched coroutine starts (DEFAULT, LAZY, ATOMIC, UNDISPATCHED). */
typealias StartMode = kotlinx.coroutines.CoroutineStart
