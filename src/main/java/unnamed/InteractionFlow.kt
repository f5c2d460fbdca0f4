package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each upstream list of messages into the item holders shown for them.
 * Null lists are not passed on.
 */
class InteractionFlow(
    private val upstream: Flow<List<MessageLocal>?>,
    private val viewModel: InstructionJobQueue
) : Flow<List<ItemHolder<*>>> {

    /**
     * Each collect starts a new upstream collection with a new collector, so the mapping runs
     * again for each collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ItemHolder<*>>>) {
        upstream.collect(
            InteractionCollector(
                collector,
                viewModel
            )
        )
    }
}
