/*
 * Draws one tab. It remembers a ToggleContentLambda built from the enabled, expanded, shape,
 * indicator and state values, then passes it, the incoming content and all stored slots to
 * TabLayout.Tab. Only content is checked for change; the stored fields are never compared.
 */
package unnamed

class TabContentComposable(private val tabItems: TabItem, private val isEnabled: Boolean, private val isSelected: Boolean, private val colors: TabColors, private val shape: StyleSpec?, private val isExpanded: Boolean, private val leadingSlot: ((Composer, Int) -> Unit)?, private val trailingSlot: ((Composer, Int) -> Unit)?, private val titleSlot: ((Composer, Int) -> Unit)?, private val subtitleSlot: ((Composer, Int) -> Unit)?, private val actionSlot: ((Composer, Int) -> Unit)?, private val badgeSlot: ((Composer, Int) -> Unit)?, private val footerSlot: ((Composer, Int) -> Unit)?, private val indicator: IndicatorSpec, private val state: SelectionState?) : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // content is compared by instance: 4 means changed and 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 4 else 2)
        }
        // 18 is 0x10 together with 0x02: the body is skipped only when content is unchanged, bit
        // 0x10 is set, bit 0x01 is clear and the composer is skipping.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val toggleContent = rememberComposableLambda(255570733, ToggleContentLambda(isEnabled = isEnabled, isExpanded = isExpanded, shape = shape, indicator = indicator, state = state), composer)
            // Shifting dirty left by 3 and masking with 0x70 moves content's bits from the 0x6
            // position to the 0x30 position, so dirty 4 becomes 32.
            TabLayout.Tab(tabItems.title.text, content, isEnabled, isSelected, colors, shape, isExpanded, leadingSlot, trailingSlot, titleSlot, subtitleSlot, actionSlot, badgeSlot, footerSlot, indicator, null, toggleContent, composer, dirty shl 3 and 0x70, 14155776, 32768)
        }
    }
}
