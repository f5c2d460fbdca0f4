package unnamed

/**
 * Represents a holder for state.
 */
interface StateHolder3 {

    /**
     * Represents a holder for a state value.
     */
    var state: FloatSink?
}
