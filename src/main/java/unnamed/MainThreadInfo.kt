package unnamed

import android.os.Looper

/** The main thread's id, read once (-1 where no main looper exists), for the per-thread values. */
object MainThreadInfo {
    @JvmField
    val threadId: Long = runCatching { Looper.getMainLooper().thread.id }.getOrDefault(-1L)
}
