/*
 * Lambda that returns values[index] and ignores its metrics and second index. An index out of
 * range throws.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class IndexLookupLambda(val values: IntArray) : Lambda<Int>(3),
    Function3<ItemMetrics?, Int, Int, Int> {
    override fun invoke(itemMetrics: ItemMetrics?, index: Int, index2: Int): Int = values[index]
}
