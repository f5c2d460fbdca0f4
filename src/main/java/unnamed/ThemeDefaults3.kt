/*
 * Holds a shared ComposableBlock that wraps ComposableWrapper's companion content function.
 */
package unnamed

object ThemeDefaults3 {
    @JvmField
    val defaultSlot: ComposableBlock = ComposableBlock(
        -1017130233,
        false,
        ComposableWrapper,
    )
}
