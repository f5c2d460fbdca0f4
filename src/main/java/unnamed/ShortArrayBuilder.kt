/*
 * Keeps a growable short array buffer and hands out copies trimmed to count.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal class ShortArrayBuilder(initialSize: Int) : CounterAccessor<ShortArray>() {
    public var data: ShortArray = ShortArray(initialSize)

    public override var count: Int = 0

    /**
     * Returns a copy of the first count elements, so later writes to data do not change it.
     */
    override fun getBuffer(): ShortArray =
        data.copyOf(count)
    override fun initialize(size: Int) {

        if (data.size < size) {
            // Grows at least twofold: capacity 10 asked for 12 becomes 20, asked for 30 becomes
            // 30.
            val newSize = size.coerceAtLeast(data.size * 2)
            data = data.copyOf(newSize)
        }
    }
}
