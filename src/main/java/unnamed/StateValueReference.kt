package unnamed

class StateValueReference(
    private val receiver: MapScreenState,
) {
    /**
     * Reads and writes go through receiver.resultState; this class holds no value itself.
     */
    var value: ((RouteInfoModel) -> Unit)? by receiver.resultState
}
