package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState as StateHolder

internal class IndicatorItem(
    val title: String,
    val url: String,
) {
    /**
     * Every item starts without an indicator until this is set to true.
     */
    val hasIndicator: StateHolder<Boolean> = mutableStateOf(false)

    /** [hasIndicator] under the name the tabs' app data observer (ObserveFragmentsCoroutine) sets. */
    val highlighted: StateHolder<Boolean> get() = hasIndicator
}
