/*
 * Carries the key function, type function and item content for a range of list items, and returns
 * the first two unchanged as its IntervalSpec key and type.
 */
package unnamed

internal class LazyItemSlot(
    val keyFn: ((index: Int) -> Any)?,
    val typeFn: ((index: Int) -> Any?),
    val config: @Composable (LazyListItemScope.(index: Int) -> Unit),
) : IntervalSpec {

    override val key: ((index: Int) -> Any)?
        get() = keyFn

    override val type: ((index: Int) -> Any?)
        get() = typeFn


}
