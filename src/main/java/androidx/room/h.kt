package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The app's lost name for the functions of RoomDatabaseExt.kt. */
object h {
    /** withTransaction. */
    @JvmStatic
    suspend fun <R> a(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

    /** [a] called in its compiled form: the result, or COROUTINE_SUSPENDED and later [continuation]. */
    @JvmName("aCompiled")
    fun <R> a(db: RoomDatabase, block: suspend () -> R, continuation: Continuation<R>): Any? =
        suspend { a(db, block) }.startCoroutineUninterceptedOrReturn(continuation)
}
