/*
 * Sets state to true when the layout's maxLines exceeds threshold or the text overflows. With a
 * null threshold, only overflow decides.
 */
package unnamed

import androidx.compose.runtime.MutableState

class VisibilityUpdater2(val state: MutableState<Boolean>, val threshold: Int?) : (TextLayoutInfo) -> Unit {
    override fun invoke(it: TextLayoutInfo) {
        val max = threshold ?: Int.MAX_VALUE

        val maxLinesExceeded = it.layout.maxLines > max

        state.value = maxLinesExceeded || it.hasOverflow()
    }
}
