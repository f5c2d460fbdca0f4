package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one [Mutation] at a time. A new mutation interrupts the current one
 * unless the current one has a higher [MutatePriority].
 */
class MutationCoordinator {

    val current: AtomicReference<Mutation?> = AtomicReference(null)
    val mutex: OwnerLock = OwnerFactory.create()

    class Mutation(
        val priority: MutatePriority,
        val job: Job2,
    ) {
        // Equal priority counts as higher, so a new mutation of the same priority replaces the
        // current one.
        fun hasPriorityOver(other: Mutation) = priority.compareTo(other.priority) >= 0

        fun interrupt() {
            val cause = LightweightCancellationException("Mutation interrupted")
            job.cancel(cause)
        }
    }

    companion object {
        /**
         * Mutates using the [MutatePriority.Default] priority and interrupts
         * other mutations.
         *
         * @param mutation the block to execute when not interrupted
         */
        @JvmStatic
        suspend fun <T> mutate(
            coordinator: MutationCoordinator,
            mutation: suspend () -> T,
        ): T {
            return RunCoroutine.inScope(
                RunSerializedCoroutine(MutatePriority.Default, coordinator, mutation, null)
            )
        }

        @JvmStatic
        fun startMutation(coordinator: MutationCoordinator, mutation: Mutation) {
            while (true) {

                val ref = coordinator.current
                val previous = ref.get()
                // Refuses to start when the running mutation has strictly higher priority.
                if (previous != null && !mutation.hasPriorityOver(previous)) {
                    throw CancellationException("Current mutation had a higher priority")
                }

                // Retries if another mutation was installed between the read and the swap. The
                // previous one is interrupted only after its replacement is in place.
                if (AtomicRefs.compareAndSet(ref, previous, mutation)) {
                    previous?.interrupt()
                    break
                }
            }
        }
    }
}
