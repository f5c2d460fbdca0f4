/*
 * Keeps one element's measured and intrinsic sizes in Compose state and answers every measure call
 * from the current snapshot through currentValues. applyValues reads fresh values and visibility
 * for this element's key from the provider. Equality and hashing use only the key, so instances
 * with the same key but different labels compare equal.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import javax.inject.Provider

class ElementState(
        private val key: Int,
        private val label: String
    ) : SizeMeasurePolicy {
        private val valueState: MutableState<ElementValues> = mutableStateOf(ElementValues.EMPTY)
        private val visibleState: MutableState<Boolean> = mutableStateOf(true)

        override fun measureWidth(
            measureScope: MeasureContext,
            layoutDirection: DirectionMode
        ) = currentValues().measuredWidth

        override fun measureHeight(
            measureScope: MeasureContext,
            layoutDirection: DirectionMode
        ) = currentValues().measuredHeight

        override fun intrinsicWidth(measureScope: MeasureContext) =
            currentValues().intrinsicWidth

        override fun intrinsicHeight(measureScope: MeasureContext) =
            currentValues().intrinsicHeight

        fun currentValues() = valueState.value

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ElementState) {
                return false
            }
            return key == other.key
        }

        fun applyValues(provider: Provider, i: Int) {
            // An i of 0 always updates. Otherwise key acts as a bit mask: key 4 updates for i 6
            // (binary 110) but not for i 3 (binary 011).
            if (i == 0 || (i and key) != 0) {
                this.valueState.value = provider.values.getValues(key)
                this.visibleState.value = provider.values.isVisible(key)
            }
        }

        override fun hashCode(): Int = key

        override fun toString(): String {
            val values = currentValues()
            return "$label(${values.measuredWidth}, ${values.measuredHeight}, " +
                    "${values.intrinsicWidth}, ${values.intrinsicHeight})"
        }
    }
