package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The flow body of CoroutinesRoom.createFlow (a lost name in Room): collected, it emits the
 * query's result now and again whenever one of [tableNames] changes. The continuation argument
 * is unused.
 */
class RoomQueryFlowBody<R>(
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<R>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<R>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>) {
        collector.emitAll(CoroutinesRoom.createFlow(db, false, tableNames, callable))
    }
}
