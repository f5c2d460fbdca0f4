/*
 * Builds the starting table of client-report discard counters, with one AtomicLong at zero for
 * each pair of discard reason and data category.
 */
package unnamed

import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.util.LazyEvaluator
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import io.sentry.DataCategory

internal class ClientReportCounterFactory : LazyEvaluator.Evaluator<Map<ClientReportKey, AtomicLong>> {
    /**
     * The map is wrapped as unmodifiable, so its keys are fixed; counts change only by updating
     * each AtomicLong in place.
     */
    override fun evaluate(): Map<ClientReportKey, AtomicLong> = ConcurrentHashMap<ClientReportKey, AtomicLong>()
        .apply {
            for (reason in DiscardReason.values()) {
                for (category in DataCategory.values()) {
                    // Example: with 3 reasons and 4 categories this loop makes 12 keys, each
                    // starting at 0.
                    this[ClientReportKey(
                        reason.reason,
                        category.category
                    )] = AtomicLong(0)
                }
            }
        }
        .let { Collections.unmodifiableMap(it) }
}
