package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * PaginationScrollListener's refresh callback: each load instruction (a page's cursor) is sent into the
 * callback flow of [ScrollLoadInstructionProducer] through [scope].
 */
class ObserverAdapter internal constructor(
    private val scope: ProducerScope<LoadInstruction>,
) {
    internal operator fun invoke(instruction: LoadInstruction) {
        scope.trySend(instruction)
    }
}
