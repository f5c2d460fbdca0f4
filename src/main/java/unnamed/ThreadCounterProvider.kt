package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

public class ThreadCounterProvider : ValueSupplier {
    override fun get(): Any? = value

    val value: Int
        get() = FlagStore.supplier.get().longValue().toInt()

    public companion object {
        /** The scopes' root job: a supervisor, so one failed child does not cancel the others. */
        @JvmStatic
        public fun create(): CompletableJob {
            return SupervisorJob(null)
        }
    }
}
