/*
 * Bundles the key, type and content functions of a lazy list item interval.
 */
package unnamed

internal class LazyItemDescriptor(
    override val key: (Int) -> Any,
    val itemContent: (FL1, Int) -> Sb1,
    override val type: (Int) -> Any,
    val itemSpec: ItemContentLambda
) : LazyIntervalContent.LazyItemSpec
