package unnamed

import kotlinx.coroutines.CoroutineScope

/** Blocking bridges into coroutines for callers outside them (AuthInterceptor's token refresh). */
object CoroutineRunner2 {
    /** kotlinx's runBlocking: runs [block] on the calling thread until it completes and returns its result. */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
