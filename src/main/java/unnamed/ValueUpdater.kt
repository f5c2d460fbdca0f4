/*
 * Applies a chosen input mode. If a date is selected, it shows the month the calendar gives for
 * that date, then stores a new InputMode carrying the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class ValueUpdater(private val holder: CalculationParams) : Function1<InputMode, Unit> {
    override fun invoke(value: InputMode) {
        val inputValue = value.value
        holder.selectedMillis()?.let { currentValue ->
            val newValue = holder.calendar.monthOf(currentValue.toLong())
            holder.showMonth(newValue.startMillis)
        }
        holder.modeState.value = InputMode(inputValue)
    }
}
