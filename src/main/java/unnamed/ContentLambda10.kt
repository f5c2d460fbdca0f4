/*
 * Renders DatePickerComponents.DatePickerContent from the dates, texts and message of one
 * CalculationParams item. Two change handlers bound to that item are cached in the composer's
 * remembered slots. They are rebuilt only when the item differs from the last composition, so
 * recomposing with the same item passes the same handler instances.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentLambda10(
    private val item: CalculationParams,
    private val calendarState: CalendarState2,
    private val colors: CalendarColors,
    private val callbacks: CalendarCallbacks
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When bits 0–1 of changed equal 2 and the composer is skipping, the earlier output is
        // kept and the item is not read at all.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val startDate = item.startDate()
            val endDate = item.endDate()
            val selectedDate = item.selectedDate()
            val displayDate = item.displayDate()
            val startHandlerStale = composer.changed(item)
            // Each rememberedValue call reads the next slot, so the two handlers must be read and
            // updated in this order. Composer.Empty marks a slot that was never filled.
            var onStartDateChanged = composer.rememberedValue()
            if (startHandlerStale || onStartDateChanged == Composer.Empty) {
                onStartDateChanged = StartDateChangeHandler(item)
                composer.updateRememberedValue(onStartDateChanged)
            }
            val endHandlerStale = composer.changed(item)
            var onEndDateChanged = composer.rememberedValue()
            if (endHandlerStale || onEndDateChanged == Composer.Empty) {
                onEndDateChanged = EndDateChangeHandler(item)
                composer.updateRememberedValue(onEndDateChanged)
            }
            val texts = item.texts()
            DatePickerComponents.DatePickerContent(
                startDate,
                endDate,
                selectedDate,
                displayDate,
                onStartDateChanged as Function2<Any?, Any?, Unit>,
                onEndDateChanged as Function1<Any?, Unit>,
                calendarState,
                item.messageText,
                colors,
                texts,
                callbacks,
                composer,
                0,
                0
            )
        }
    }

}
