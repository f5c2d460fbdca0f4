package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** The app's lost name for [CoroutinesRoom]'s functions. */
object b {
    /** createFlow: the query's result now and after every change of [tableNames]. */
    @JvmStatic
    fun <R> a(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    /** execute with a cancellation signal (a query, outside a transaction). */
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, cancellationSignal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)

    /** execute in a transaction (the app's writes). */
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    /** [c] called in its compiled form: the result, or COROUTINE_SUSPENDED and later [continuation]. */
    @JvmName("cCompiled")
    fun <R> c(db: RoomDatabase, callable: Callable<R>, continuation: Continuation<R>): Any? =
        suspend { c(db, callable) }.startCoroutineUninterceptedOrReturn(continuation)
}
