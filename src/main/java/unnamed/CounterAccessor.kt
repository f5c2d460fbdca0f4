/*
 * Abstract holder of a count and of elements of type Array; increment reads the count and stores
 * it plus one.
 */
package unnamed

/**
 * Count accessor
 */
@PublishedApi
internal abstract class CounterAccessor<Array> {
    abstract fun getCount(): Int

    abstract fun setCount(i: Int)

    abstract fun getElements(): Array

    companion object {
        @JvmStatic
        fun increment(counter: CounterAccessor<*>) {
            counter.setCount(counter.getCount() + 1)
        }
    }
}
