/*
 * Holds three ItemsProvider objects in a fixed list order.
 */
package unnamed

public val providers: List<ItemsProvider> = listOf(
    SeparatorMessageRenderer,
    DateDividerMessageProvider,
    PresetActionMessageMapper,
)
