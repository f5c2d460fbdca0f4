package unnamed

/** One mapping step, applied under the item filter in force (LambdaAdapter2 adapts a two-argument function to it). */
interface MappingFunction<T, R> {
    fun apply(filter: ItemFilter, value: T): R
}
