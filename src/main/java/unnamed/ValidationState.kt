package unnamed

/**
 * The validation result of an amount field: valid, or invalid with the reason ([Invalid.State])
 * and, once the user has entered something, the amount and percentage to show again.
 */
sealed interface ValidationState {
    data object Valid : ValidationState

    sealed interface Invalid : ValidationState {
        val state: State

        data class WithPrefilled(
            override val state: State,
            val prefilledAmount: ULong,
            val prefilledPercentage: UInt,
        ) : Invalid

        data class WithoutPrefilled(override val state: State) : Invalid

        sealed interface State {
            /** Above the maximum amount, [max] formatted. */
            data class AmountExceeded(val max: String) : State

            /** Above the maximum percentage, [max] formatted. */
            data class PercentageExceeded(val max: String) : State

            data object Empty : State

            data object Focusable : State

            data object Untouched : State
        }
    }
}
