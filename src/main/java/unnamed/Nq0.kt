/*
 * Draws a row with one navigation item per EnforcementState entry. The item whose entry equals
 * selectedState's current value is marked selected. Clicking an item runs a remembered
 * SetValueAndNotify built from the state, that option and onSelect. Each item's shape comes from
 * its index and the number of entries.
 */
package unnamed

class SegmentedChoiceRow(
    private val selectedState: MutableState2<EnforcementState>,
    private val onSelect: (EnforcementState) -> Unit
) : Function3<RowScope2, Composer, Int, Unit> {

    override fun invoke(scope: RowScope2, composer: Composer, changed: Int) {
        var changed = changed
        // With no change bits given, the scope's instance is checked: 4 marks it changed, 2
        // unchanged.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changedInstance(scope)) 4 else 2
        }
        if (changed and 19 != 18 || !composer.skipping) {
            for ((index, option) in EnforcementState.entries.withIndex()) {
                val state = selectedState
                val selected = state.value == option
                composer.startGroup(-2034720885)
                // The click handler is rebuilt only when the option or onSelect instance changed,
                // or nothing is stored yet; otherwise the stored handler is reused.
                var invalid = composer.changedInstance(option) or composer.changedInstance(onSelect)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue == Composer.Empty) {
                    rememberedValue = SetValueAndNotify(state, option, onSelect)
                    composer.updateValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                // Only the scope's change bits (changed and 14) are forwarded, and the option's
                // content is passed as SegmentContent wrapped under a fixed key.
                NavigationItemsKt.navigationItem(
                    scope,
                    selected,
                    onClick,
                    NavigationItemsKt.itemShape(index, EnforcementState.entries.size, composer),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambda2.rememberInvalidatable(-1759826870, SegmentContent(option), composer),
                    composer,
                    changed and 14,
                    6,
                    504
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
