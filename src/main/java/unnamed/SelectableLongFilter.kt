/*
 * Two-argument function that keeps a Long key only when SessionControlChecks.contains accepts it
 * for the held selector, ignoring the filter argument.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SelectableLongFilter(
    selector: SessionControl,
) : Lambda<Long?>(2), Function2<ItemFilter, Long, Long?> {
    val intersectionCount = selector

    override fun invoke(
        extract: ItemFilter,
        key: Long,
    ): Long? {
        // Returns the key itself on a match, otherwise null.
        return key.takeIf { _: Long -> SessionControlChecks.contains(this.intersectionCount, key) }
    }
}
