package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * Lost name of Compose's snapshotFlow (VisibilityCollectJob): a flow of what [block] reads, emitted again each
 * time a snapshot state it read changes.
 */
object VQ3 {
    @JvmStatic
    fun <T> d(block: () -> T): Flow<T> = snapshotFlow(block)
}
