package unnamed

/**
 * Handles the business logic of updating the state (S)
 * */
interface Reducer<S> : Store.Component<S> {
    /**
     * Reduces [currentState] with the given [result] to a new state and returns it.
     * */
    fun reduce(
        currentState: ScreenStateHolder,
        result: DualValueTransform
    ): ScreenStateHolder
}
