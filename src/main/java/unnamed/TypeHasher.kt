/*
 * Supplies a counter value as an Int and hashes a serial descriptor. The hash combines the
 * descriptor's name, its type parameters, and the names and kinds of the descriptors returned by
 * wrapDescriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class TypeHasher : ValueSupplier {
    override fun get(): Any {
        val holder = CounterHolderSource.supplier.get() as CounterHolder
        return holder.count().toInt()
    }

    companion object {
        @JvmStatic
        fun hashType(
            descriptor: SerialDescriptor,
            typeParams: Array<SerialDescriptor>,
        ): Int {
            var result = descriptor.serialName.hashCode()
            // contentHashCode combines each type parameter's own hashCode in array order.
            result = result * 31 + typeParams.contentHashCode()
            val explored = descriptor.wrapDescriptor()
            // Both folds start at 1, so an empty list contributes 1; a single child whose name
            // hash is h gives 31 + h.
            val namesHash = explored.foldIndexed(1) { _, accumulator, child ->
                accumulator * 31 + child.serialName.hashCode() }

            val kindsHash = explored.foldIndexed(1) { _, accumulator, child ->
                    accumulator * 31 + (child.kind.hashCode())
            }
            result = result * 31 + namesHash
            result = result * 31 + kindsHash
            return result
        }
    }
}
