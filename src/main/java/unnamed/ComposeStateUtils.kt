/*
 * Helpers for Compose state: a membership test over a DependencySet's packed metadata, and
 * flow-to-state collection that keeps a producer, a state and an effect in composer slots, then
 * launches collection in an effect keyed on the flow and context. collectStateAsState starts from
 * the holder's current value with no extra context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ComposeStateUtils {
    // Walks the occupied slots of the set's control bytes and checks each key against [set].
    fun containsAny(dependencies: DependencySet, set: Set<Any?>): Boolean {
        val keys = dependencies.keys
        val metadata = dependencies.metadata
        val lastGroup = metadata.size - 2

        if (lastGroup >= 0) {
            var group = 0

            while (true) {
                var slots = metadata[group]
                if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // The last group scans 7 slots and earlier ones 8: with lastGroup 1, group 0
                    // gives inv(-1) = 0, ushr 31 = 0, count 8; group 1 gives inv(0) = -1, ushr 31
                    // = 1, count 7.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)

                    for (index in 0 until count) {
                        // A low byte under 128 marks a filled slot; the key index is
                        // group*8+index, so group 1, slot 2 reads keys[10].
                        if ((255L and slots) < 128L && set.contains(keys[(group shl 3) + index])) {
                            return true
                        }

                        slots = slots shr 8
                    }

                    // A group with fewer than 8 slots is the last one, so the scan ends there.
                    if (count != 8) {
                        return false
                    }
                }

                if (group == lastGroup) {
                    return false
                }

                ++group
            }
        }

        return false
    }

    // Bit 2 of [defaults] selects the empty coroutine context.
    fun <T> collectFlowAsState(
        flow: ValueFlow<T>,
        initial: T,
        context: CoroutineContext,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ): ObservableValue<T> {
        var effectContext = context
        if ((defaults and 2) != 0) {
            effectContext = EmptyCoroutineContext
        }
        // Using `or` instead of `||` makes both changed() calls run, so each composition consumes
        // the same slots in the same order.
        val invalid = composer.changed(effectContext) or composer.changed(flow)
        var producer = composer.rememberedValue()
        val empty = UiComposer.Empty
        if (invalid || producer === empty) {
            producer = CollectToStateLambda(effectContext, flow, null)
            composer.updateRememberedValue(producer)
        }
        val block = producer as Function2<*, *, *>
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            // The state is created once from initial and kept when flow or context change; only
            // the producer and effect are rebuilt.
            remembered = StateFactories.createMutableState(initial)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as ObservableValue<T>
        val blockChanged = composer.changed(block)
        var effect = composer.rememberedValue()
        if (blockChanged || effect === empty) {
            effect = FlowCollectingLambda(block, state, null)
            composer.updateRememberedValue(effect)
        }
        EffectLaunchers.launchedEffect(flow, effectContext, effect as Function2<*, *, *>, composer)

        return state
    }

    fun <T> derivedStateOf(block: () -> T): SuspendProducerFlow<T> {
        val producer = SnapshotFlowBlock(block, null)
        return SuspendProducerFlow(producer)
    }

    fun <T> collectStateAsState(v: StateValueHolder<T>, composer: UiComposer): ObservableValue<T> {
        val context = EmptyCoroutineContext
        return collectFlowAsState(v, v.value, context, composer, 0, 0)
    }
}
