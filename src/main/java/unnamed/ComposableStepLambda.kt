/*
 * Picks a picker body from the mode's value inside a composable lambda. Value 0 shows the month
 * picker and value 1 the date range section, each given the constructor values unchanged. Any
 * other value emits only an empty group. Compose change bits decide whether the body runs at all
 * or the previous output is kept.
 */
package unnamed

import kotlin.ranges.IntRange

class ComposableStepLambda(
    private val fromValue: Long?,
    private val toValue: Long?,
    private val steps: Long,
    private val onRangeChanged: (Long, Long) -> Unit,
    private val onValueChanged: (Long) -> Unit,
    private val colors: DateRangePickerColors,
    private val range: IntRange,
    private val shape: DateRangePickerIndicatorShapes,
    private val indicatorState: CalendarState,
    private val theme: DatePickerTheme
) : Function3<DatePickerMode, Composer, Int, Unit> {

    override fun invoke(mode: DatePickerMode, composer: Composer, changed: Int) {
        val value = mode.value
        var modifier = changed
        // When the caller left the mode's change bits (mask 6) unset, the composer is asked
        // whether the value changed: 4 marks it changed, 2 unchanged.
        if (modifier and 6 == 0) {
            modifier = modifier or if (composer.changedInt(value)) 4 else 2
        }
        // The body is skipped only when the masked bits report the mode unchanged and the composer
        // allows skipping.
        if (modifier and 19 != 18 || !composer.skipping) {
            if (DatePickerMode.isSameValue(value, 0)) {
                // Each branch opens a group with its own key, so switching modes replaces the
                // other branch's content instead of reusing its slots.
                composer.startGroup(-1871299185)
                DatePickerComponents.MonthPicker(
                    fromValue,
                    toValue,
                    steps,
                    onRangeChanged,
                    onValueChanged,
                    colors,
                    range,
                    shape,
                    indicatorState,
                    theme,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else {
                if (DatePickerMode.isSameValue(value, 1)) {
                    composer.startGroup(-1871277944)
                    DateRangeSectionKt.DateRangeSection(
                        fromValue,
                        toValue,
                        onRangeChanged,
                        colors,
                        range,
                        shape,
                        indicatorState,
                        theme,
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Unknown modes still open and close a group, which keeps the group structure
                    // balanced.
                    composer.startGroup(2120399965)
                    composer.endReplaceableGroup()
                }
            }
        } else {
            // Keeps the previously emitted content as is.
            composer.skipToGroupEnd()
        }
    }
}
