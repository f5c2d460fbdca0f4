/*
 * Wraps the store's fetched value with its hash and an int chosen by the flag.
 */
package unnamed

class ResultMapperLambda(
    private val store: ValueStore<Any>,
    private val fallbackValue: Int
) : suspend (Boolean) -> ValueWrapper2<Any?> {

    override suspend fun invoke(flag: Boolean): ValueWrapper2<Any?> {
        val value = store.fetchValue()
        val intValue = if (flag) {
            store.intSource().fetchInt()
        }else {
            fallbackValue
        }
        // A null value gives hash 0 here.
        return ValueWrapper2(value?.hashCode() ?: 0, intValue, value)
    }
}
