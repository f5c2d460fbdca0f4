package unnamed

/** Compose's empty inspector info ([InspectorInfos]) under the name the circular reveal passes it by. */
typealias Inspectors = InspectorInfos
