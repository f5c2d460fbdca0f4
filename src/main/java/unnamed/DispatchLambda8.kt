package unnamed

class DispatchLambda8(private val target: Any, private val case: Int) : (Any?) -> Unit {
    override fun invoke(selectedDateMillis: Any?) {
        // case 0 expects a DateSelectionState target and a nullable Long; any other case expects
        // AnimatedPanel.OffsetState and LayerProperties.
        when (case) {
            0 -> {
                val selected = selectedDateMillis as Long?
                (target as DateSelectionState).selectDate(utcTimeMillis = selected)
            }
            else -> {
                val layer = selectedDateMillis as LayerProperties
                layer.setTranslationY((target as AnimatedPanel.OffsetState).offset.value.toFloat())
            }
        }
    }
}
