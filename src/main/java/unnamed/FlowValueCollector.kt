package unnamed

/**
 * A flow collector of any value (kotlinx's FlowCollector, contravariant, so it collects a flow of
 * any element type), as FilePickerItemsCollector implements it and casts each emitted value.
 */
typealias FlowValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
