/*
 * Turns each emitted list of messages into one flat list of item holders and forwards it
 * downstream; a null list forwards nothing. Each element is cast to MessageLocal and flagged by
 * comparing it with its successor. It is then turned into holders, either by the default factory
 * or by the factory whose type matches, which the view model's perspective selects.
 * InteractionSourceCollector separately feeds the selection handler's flow into an
 * InteractionSink.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EventFlows as EventChannel

class InteractionCollector<T>(
    private val collector: FlowCollector<List<ItemHolder<*>>>,
    private val viewModel: InstructionJobQueue
) : FlowCollector<List<T>?> {

    override suspend fun emit(value: List<T>?) {
        val messageList: List<List<ItemHolder<*>>>? = value
            ?.mapIndexed { index: Int, message: T ->
                message as MessageLocal
                val nextMessage: MessageLocal? = value.getOrNull(index + 1) as MessageLocal?
                val nextStartTime: Instant? = nextMessage?.stationStartedAt

                val currentStartTime: Instant? = message.stationStartedAt
                // True when either start time is missing, so the last message always counts, or
                // when both fall on the same day. Example: A and B are in one conversation, A on
                // Monday and B on Tuesday; A is not flagged, but B, with no successor, is.
                val hasBeenRead: Boolean = currentStartTime == null || nextStartTime == null ||
                    currentStartTime.isSameDay(nextStartTime)
                message.isFlagged =
                    message.conversationId != nextMessage?.conversationId || hasBeenRead

                val externalInteractionEvent = viewModel::onExternalInteraction
                val internalInteractionEvent = viewModel::onInternalInteraction
                // Throws if the view model has no perspective yet.
                val perspective = requireNotNull(viewModel.state.perspective)
                if (message.useDefaultFactory) {
                    DefaultItemFactory.create(message, externalInteractionEvent, internalInteractionEvent)
                } else {
                    // Only the first two perspectives have item factories.
                    val factories: List<ItemFactory>? = when (perspective.ordinal) {
                        0, 1 -> ItemFactories.all
                        2 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    factories
                        ?.firstOrNull { it.type == message.type }
                        ?.create(message, externalInteractionEvent, internalInteractionEvent)
                        ?: emptyList()
                }
            }

        // Concatenates the per-message lists in message order; a message without a matching
        // factory adds nothing.
        val chunks: List<ItemHolder<*>>? = messageList?.fold(
            initial = mutableListOf<ItemHolder<*>>(),
            operation = { list, holders ->
                list.apply { addAll(holders) }
            }
        )

        if (chunks != null) {
            collector.emit(chunks)
        }
    }
}

class InteractionSourceCollector(
    private val source: SelectionHandler,
    private val interactions: ListStateHolder<InteractionListener>
) {
    suspend fun collect() {
        EventChannel.collect(
source.getFlow(),
InteractionSink(interactions))
    }
}
