/*
 * A fold step that compares each element of an emitting coroutine's context with the element the
 * collector holds for the same key, counting matches. For the Job key, it walks up through gx3
 * parents until it reaches the collector's Job. If it cannot reach that Job, it throws
 * IllegalStateException with the flow-invariant message. For any other key, an element that is not
 * the same instance returns Integer.MIN_VALUE instead of a count.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

class EmissionGuard(
    @JvmField val collector: gv3
) : Function2<Int, CoroutineContext.Element, Int> {
    override fun invoke(countState: Int, element: CoroutineContext.Element): Int {
        var count = countState
        val collectorJob = element.key
        val currentJob = collector.b[collectorJob]
        if (collectorJob === Job.Key) {
            val expectedJob = currentJob as Job?
            var actualJob: Job? = element as Job
            // 沿作用域协程的父级向上查找，直到遇到期望的 Job 或非作用域协程
            while (actualJob != null) {
                // Stops at the expected Job or at the first Job that is not a gx3, so only gx3
                // layers are skipped.
                if (actualJob === expectedJob || actualJob !is gx3) {
                    break
                }
                val parentHandle = aE1.b_3.get(actualJob) as AS?
                actualJob = parentHandle?.parent
            }
            if (actualJob !== expectedJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $actualJob, expected child of $expectedJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // When the collector has no Job, the Job element adds nothing to the count.
            return if (expectedJob == null) count else count + 1
        }
        // This is a reference comparison, so an equal but distinct element counts as a mismatch.
        if (element !== currentJob) return Integer.MIN_VALUE
        return count + 1
    }
}
