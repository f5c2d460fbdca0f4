/*
 * Wraps createSegment as a two-argument function reference taking a Long id and a previous
 * segment. The reference is shared through the single INSTANCE.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    companion object {
        @JvmField
        val INSTANCE = SemaphoreSegmentCreator(
            2,
            SemaphoreFunctions::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }

    override fun invoke(p1: Long, p2: SemaphoreSegment): SemaphoreSegment {
        // Each call builds a new segment from the given id and segment, passing 0 as the third
        // argument.
        return SemaphoreSegment(p1, p2, 0)
    }
}
