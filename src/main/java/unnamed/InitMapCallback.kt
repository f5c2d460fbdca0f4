package unnamed

/**
 * The map view's lifecycle observer as MapViewFactory builds it (`InitMapCallback(mapView)`) and hands it to
 * MapLifecycleObserver: [MapLifecycleEventObserver] under the name the factory uses.
 */
typealias InitMapCallback = MapLifecycleEventObserver
