package unnamed

/** The route info the map screen's result callback ([MapScreenState.resultState], StateValueReference) is told; nothing reads more of it. */
class RouteInfoModel
